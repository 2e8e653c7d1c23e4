/*
 * Provides two helpers on the '.' character: one finds the first period at or after a start index,
 * optionally ignoring case, and the other returns the text after the last period.
 */
package app.text;

public abstract class PeriodUtilsKt extends StringsBase {
    public static final int indexOfPeriod(CharSequence charSequence, int startIndex, boolean ignoreCase) {
        int matched;
        // A case-sensitive search in a String goes straight to String.indexOf, so the String
        // branch below only runs when ignoreCase is true.
        if (!ignoreCase && (charSequence instanceof String)) {
            return ((String) charSequence).indexOf(".", startIndex);
        }
        int length = charSequence.length();
        // A negative start is clamped, so -3 searches from index 0.
        if (startIndex < 0) {
            startIndex = 0;
        }
        // The loops below walk startIndex by range.step until it equals range.last, so the bounds
        // IndexRange derives from these two arguments decide the positions examined.
        app.ranges.Progression range = new app.ranges.IndexRange(startIndex, length > charSequence.length() ? charSequence.length() : length);
        boolean isString = charSequence instanceof String;
        int step = range.step;
        int last = range.last;
        if (isString) {
            // Returns -1 when the range is empty in its step direction, before any character is
            // read.
            if ((step <= 0 || startIndex > last) && (step >= 0 || last > startIndex)) {
                return -1;
            }
            while (true) {
                String str = (String) charSequence;
                int length2 = ".".length();
                if (!ignoreCase ? ".".regionMatches(0, str, startIndex, length2) : ".".regionMatches(ignoreCase, 0, str, startIndex, length2)) {
                    return startIndex;
                }
                if (startIndex == last) {
                    break;
                }
                startIndex += step;
            }
        } else {
            if ((step <= 0 || startIndex > last) && (step >= 0 || last > startIndex)) {
                return -1;
            }
            while (true) {
                int length3 = ".".length();
                matched = 0;
                // A match is only tried when the one-character pattern fits inside the text at
                // startIndex.
                if (startIndex >= 0 && ".".length() - length3 >= 0 && startIndex <= charSequence.length() - length3) {
                    matched = 1;
                    for (int offset = 0; offset < length3; offset++) {
                        char expected = ".".charAt(0 + offset);
                        char actual = charSequence.charAt(startIndex + offset);
                        if (expected != actual) {
                            if (!ignoreCase) {
                                matched = 0;
                                break;
                            }
                            // Case-insensitive match: the characters count as equal if their
                            // uppercase forms match, or if the lowercase forms of those uppercase
                            // forms match.
                            char upper = Character.toUpperCase(expected);
                            char upper1 = Character.toUpperCase(actual);
                            if (upper != upper1 && Character.toLowerCase(upper) != Character.toLowerCase(upper1)) {
                                matched = 0;
                                break;
                            }
                        }
                    }
                }
                if (matched != 0) {
                    return startIndex;
                }
                if (startIndex == last) {
                    return -1;
                }
                startIndex += step;
            }
        }
        return -1;
    }

    /**
     * For "a.b.c" the last period is at index 3, so "c" is returned. For "abc" the input is
     * returned unchanged, and for "abc." the result is an empty string.
     */
    public static String substringAfterLastPeriod(String str) {
        // 46 is the '.' character
        int lastIndexOf = str.lastIndexOf(46, str.length() - 1);
        if (lastIndexOf == -1) {
            return str;
        }
        String substring = str.substring(lastIndexOf + 1, str.length());
        return substring;
    }
}
