// Stand-in for Firebase Realtime Database (not served by Maven): a JSON file named by -Dfirebase.database.file; see README.
package com.google.firebase.database;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Converts between the tree and Java objects the way Firebase's CustomClassMapper does: a class's
 * properties are its public getters (getX / isX) and public fields; values are read through them
 * and written through the setter or, failing that, the field of the same name (any visibility).
 */
final class CustomClassMapper {

    private CustomClassMapper() {
    }

    // ---- Java object -> tree ----

    @SuppressWarnings("unchecked")
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Map) {
            Map<String, Object> map = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) throw new DatabaseException("Maps with non-string keys are not supported");
                Object child = toTree(e.getValue());
                if (child != null) map.put((String) e.getKey(), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof List) {
            Map<String, Object> map = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
            int i = 0;
            for (Object item : (List<Object>) value) {
                Object child = toTree(item);
                if (child != null) map.put(String.valueOf(i), child);
                i++;
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Collection) throw new DatabaseException("Serializing Collections is not supported, please use Lists instead");
        if (value.getClass().isArray()) throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        if (value instanceof Character) throw new DatabaseException("Characters are not supported, please use Strings");
        Map<String, Object> properties = new LinkedHashMap<>();
        try {
            for (Method getter : value.getClass().getMethods()) {
                if (isGetter(getter)) properties.put(propertyName(getter.getName()), getter.invoke(value));
            }
            for (Field field : value.getClass().getFields()) {
                if (isPropertyField(field) && !properties.containsKey(field.getName())) properties.put(field.getName(), field.get(value));
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not serialize " + value.getClass().getName(), e);
        }
        return toTree(properties);
    }

    // ---- tree -> Java object ----

    /** The tree as plain Java values; a node whose keys are 0..n (at least half filled) is a List, as in Firebase. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        boolean allIndexes = true;
        for (Object key : map.keySet()) {
            Integer index = FirebaseDatabase.asIndex((String) key);
            if (index == null || index < 0) {
                allIndexes = false;
                break;
            }
            max = Math.max(max, index);
        }
        if (allIndexes && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toPlain(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) result.put((String) e.getKey(), toPlain(e.getValue()));
        return result;
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object node, Class<T> type) {
        return (T) convert(node, (Type) type);
    }

    private static Object convert(Object node, Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            Object plain = toPlain(node);
            if (plain == null) return null;
            if (List.class.isAssignableFrom(raw) && plain instanceof List) {
                List<Object> list = new ArrayList<>();
                for (Object item : (List<?>) plain) list.add(convert(toTree(item), p.getActualTypeArguments()[0]));
                return list;
            }
            if (Map.class.isAssignableFrom(raw) && node instanceof Map) {
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                    map.put((String) e.getKey(), convert(e.getValue(), p.getActualTypeArguments()[1]));
                }
                return map;
            }
            return convert(node, raw);
        }
        Class<?> c = (Class<?>) type;
        if (node == null) {
            if (c.isPrimitive()) throw new DatabaseException("Can't convert null to primitive " + c.getName());
            return null;
        }
        if (c == Object.class || c == Map.class || c == List.class) {
            Object plain = toPlain(node);
            if (c != Object.class && !c.isInstance(plain)) throw failed(node, c);
            return plain;
        }
        if (c == String.class) {
            if (node instanceof String) return node;
            throw failed(node, c);
        }
        if (c == Boolean.class || c == boolean.class) {
            if (node instanceof Boolean) return node;
            throw failed(node, c);
        }
        if (c == Long.class || c == long.class) {
            if (node instanceof Long) return node;
            if (node instanceof Double && (Double) node == Math.rint((Double) node)) return ((Double) node).longValue();
            throw failed(node, c);
        }
        if (c == Integer.class || c == int.class) {
            if (node instanceof Long && (Long) node == ((Long) node).intValue()) return ((Long) node).intValue();
            throw failed(node, c);
        }
        if (c == Double.class || c == double.class) {
            if (node instanceof Number) return ((Number) node).doubleValue();
            throw failed(node, c);
        }
        if (c == Float.class || c == float.class) {
            if (node instanceof Number) return ((Number) node).floatValue();
            throw failed(node, c);
        }
        if (c.isEnum()) {
            if (!(node instanceof String)) throw failed(node, c);
            for (Object constant : c.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(node)) return constant;
            }
            throw new DatabaseException("Could not find enum value of " + c.getName() + " for value \"" + node + "\"");
        }
        if (!(node instanceof Map)) throw failed(node, c);
        return toBean((Map<?, ?>) node, c);
    }

    private static Object toBean(Map<?, ?> node, Class<?> c) {
        // Known properties: public getters and public fields.
        Map<String, String> properties = new HashMap<>();
        for (Method m : c.getMethods()) {
            if (isGetter(m)) properties.put(propertyName(m.getName()).toLowerCase(Locale.US), propertyName(m.getName()));
        }
        for (Field f : c.getFields()) {
            if (isPropertyField(f)) properties.put(f.getName().toLowerCase(Locale.US), f.getName());
        }
        // Setters and fields of any visibility, for known properties only.
        Map<String, Method> setters = new HashMap<>();
        Map<String, Field> fields = new HashMap<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                if (m.getName().startsWith("set") && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                    String name = propertyName(m.getName());
                    if (name.equals(properties.get(name.toLowerCase(Locale.US))) && !setters.containsKey(name)) setters.put(name, m);
                }
            }
            for (Field f : k.getDeclaredFields()) {
                if (properties.containsKey(f.getName().toLowerCase(Locale.US)) && !fields.containsKey(f.getName())
                        && !Modifier.isStatic(f.getModifiers())) {
                    fields.put(f.getName(), f);
                }
            }
        }
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> e : node.entrySet()) {
                String key = (String) e.getKey();
                Method setter = setters.get(key);
                Field field = fields.get(key);
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                } else if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, convert(e.getValue(), field.getGenericType()));
                } else {
                    Log.w("ClassMapper", "No setter/field for " + key + " found on class " + c.getName());
                }
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + c.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not deserialize object of class " + c.getName(), e);
        }
    }

    private static DatabaseException failed(Object node, Class<?> c) {
        return new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to " + c.getName());
    }

    private static boolean isGetter(Method m) {
        String n = m.getName();
        return (n.startsWith("get") || n.startsWith("is")) && m.getParameterCount() == 0
                && m.getReturnType() != void.class && !Modifier.isStatic(m.getModifiers())
                && m.getDeclaringClass() != Object.class;
    }

    private static boolean isPropertyField(Field f) {
        return !Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers());
    }

    /** getFooBar / isFooBar / setFooBar -> fooBar; getURL -> url (all leading capitals lowered). */
    private static String propertyName(String methodName) {
        String rest = methodName.substring(methodName.startsWith("is") ? 2 : 3);
        char[] chars = rest.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) chars[i] = Character.toLowerCase(chars[i]);
        return new String(chars);
    }
}
