// Stand-in for Firebase Realtime Database (not served by Maven): a JSON file named by -Dfirebase.database.file; see README.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

/**
 * The stand-in's conversions between the stored tree and what the app writes and reads. Writes:
 * a map (FeedbackSubmitListener2) or a bean (UserGenerated, by its getters) becomes a map of its
 * values; strings and numbers are stored as they are. Reads: a value of the asked type (Boolean
 * for .info/connected) is returned as it is; a map becomes a bean of the Model classes, each key
 * set through the bean's setter or, without one, its field of that name (UserGenerated).
 */
final class BeanMapper {

    private BeanMapper() {
    }

    static Object toTree(Object value) {
        // Only strings and numbers stay leaves: a Boolean has no getters here and becomes an empty
        // map, whereas Firebase stores true or false.
        if (value instanceof String || value instanceof Number) return value;
        Map<String, Object> map = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put((String) e.getKey(), toTree(e.getValue()));
            return map;
        }
        try {
            for (Method getter : value.getClass().getMethods()) {
                String name = getter.getName();
                if (name.startsWith("get") && getter.getParameterCount() == 0 && getter.getDeclaringClass() != Object.class) {
                    map.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), toTree(getter.invoke(value)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the getters of " + value.getClass().getName(), e);
        }
        return map;
    }

    static <T> T toObject(Object node, Class<T> type) {
        if (type.isInstance(node)) return type.cast(node);
        try {
            T bean = type.getConstructor().newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                String key = (String) e.getKey();
                Method setter = setter(type, "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                if (setter != null) {
                    // The value goes in unconverted, so a nested map stays a map; Firebase
                    // converts it to the setter's type, such as a nested bean.
                    setter.invoke(bean, e.getValue());
                    continue;
                }
                for (Field field : type.getDeclaredFields()) {
                    if (field.getName().equals(key)) {
                        field.setAccessible(true);
                        field.set(bean, e.getValue());
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot fill a " + type.getName() + " from " + node, e);
        }
    }

    private static Method setter(Class<?> type, String name) {
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 1) return m;
        }
        return null;
    }
}
