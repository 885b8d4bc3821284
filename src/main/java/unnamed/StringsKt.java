/*
 * Provides string helpers that mirror JDK String operations with an optional case-insensitive
 * mode, plus repeat, replace-all and strict decimal parsing to Integer or Long that returns null
 * instead of throwing. The comparison helpers either call the matching String method or fall back
 * to a regionMatches that ignores case. startsWith and startsWithAt go through this class's own
 * regionMatches. No method keeps state, so each result depends only on its arguments.
 */
package unnamed;

public abstract class StringsKt extends StringSupport {
    public static boolean endsWith(String string, String suffix, boolean ignoreCase) {
        if (!ignoreCase) {
            return string.endsWith(suffix);
        }
        // Compares the last suffix.length() characters. If the suffix is longer than the string,
        // the offset goes negative and String.regionMatches returns false.
        return string.regionMatches(true, string.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /**
     * Two nulls are equal, and a null string never equals a non-null one. When string is non-null,
     * a null other gives false through equals or equalsIgnoreCase.
     */
    public static boolean equalsNullable(String string, String other, boolean ignoreCase) {
        if (string == null) {
            if (other == null) {
                return true;
            }
            return false;
        } else if (!ignoreCase) {
            return string.equals(other);
        } else {
            return string.equalsIgnoreCase(other);
        }
    }

    public static final boolean regionMatches(String string, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        if (!ignoreCase) {
            return string.regionMatches(thisOffset, other, otherOffset, length);
        }
        return string.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    public static String repeat(String string, int n) {
        // A negative count is reported through ExceptionsH.fail with the count in the message; the
        // null return is reached only if that call returns.
        if (!(n >= 0)) {
            // 46 is the '.' appended after the count
            ExceptionsH.fail(n, 46, "Count 'n' must be non-negative, but was ");
            return null;
        }
        if (n == 0) {
            return "";
        }
        if (n == 1) {
            return string.toString();
        }
        int length = string.length();
        // Empty input repeats to the empty string, and a single character fills a char array
        // directly without the builder.
        if (length != 0) {
            if (length != 1) {
                // The builder is sized to the exact result: "ab" with n = 3 gives capacity 6 and
                // "ababab".
                StringBuilder sb = new StringBuilder(string.length() * n);
                int i = 1;
                if (1 <= n) {
                    while (true) {
                        sb.append((CharSequence) string);
                        if (i == n) {
                            break;
                        }
                        i++;
                    }
                }
                String sb2 = sb.toString();
                return sb2;
            }
            char c = string.charAt(0);
            char[] chars = new char[n];
            for (int i2 = 0; i2 < n; i2++) {
                chars[i2] = c;
            }
            return new String(chars);
        }
        return "";
    }

    public static String replace(String string, String oldValue, String newValue) {
        // An index below zero means no match, and the original instance is returned unchanged.
        int index = StringUtils.indexOf(string, oldValue, 0, false);
        if (index < 0) {
            return string;
        }
        int oldLength = oldValue.length();
        // an empty search string still has to advance by one character
        int step = 1;
        if (oldLength >= 1) {
            step = oldLength;
        }
        int remainingLength = string.length() - oldLength;
        // The capacity covers one replacement: source length minus one match plus the new value.
        // The builder grows if more matches follow.
        int capacity = newValue.length() + remainingLength;
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder builder = new StringBuilder(capacity);
        int start = 0;
        while (true) {
            // Each pass copies the text from the end of the previous match up to this match, then
            // the replacement. Tracing replace("a.b.c", ".", "-"): matches at 1 and 3 append "a-"
            // and "b-", the search from 4 finds nothing, and the tail "c" completes "a-b-c".
            builder = builder.append(string, start, index).append(newValue);
            start = index + oldLength;
            if (index < string.length()) {
                // The search resumes step characters past the match start, so overlapping
                // occurrences are not rewritten and an empty oldValue still moves forward.
                index = StringUtils.indexOf(string, oldValue, index + step, false);
                if (index > 0) {
                    continue;
                }
            }
            return builder.append(string, start, string.length()).toString();
        }
    }

    public static boolean startsWithAt(String string, String prefix, int startIndex, boolean ignoreCase) {
        if (!ignoreCase) {
            return string.startsWith(prefix, startIndex);
        }
        return regionMatches(string, startIndex, prefix, 0, prefix.length(), ignoreCase);
    }

    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return string.startsWith(prefix);
        }
        return regionMatches(string, 0, prefix, 0, prefix.length(), ignoreCase);
    }

    /**
     * Digits accumulate as a negative number so that Integer.MIN_VALUE, which has no positive
     * counterpart, can be reached. limit is -Integer.MAX_VALUE for unsigned or '+' input and
     * MIN_VALUE after '-', and the sign is flipped at the end. A lone sign, any non-decimal
     * character or an empty string yields null.
     */
    public static Integer toIntOrNull(String string) {
        ComposableFactory.checkRadix(10);
        int length = string.length();
        if (length != 0) {
            int result = 0;
            char firstChar = string.charAt(0);
            int limit = -2147483647;
            int start;
            boolean isNegative;
            if (firstChar < '0') {
                start = 1;
                if (length == 1) {
                    return null;
                }
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        return null;
                    }
                    limit = Integer.MIN_VALUE;
                    isNegative = true;
                } else {
                    isNegative = false;
                }
            } else {
                isNegative = false;
                start = 0;
            }
            // limit for radix 36, narrowed to the real radix when first needed
            int limitBeforeMul = -59652323;
            for (; start < length; start++) {
                int digit = Character.digit((int) string.charAt(start), 10);
                if (digit < 0) {
                    return null;
                }
                // The cheap check before multiplying uses the wide bound until result first drops
                // below it, then narrows once to limit / 10. Crossing the bound again after
                // narrowing means overflow.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -59652323) {
                        return null;
                    }
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        return null;
                    }
                }
                int scaled = result * 10;
                // Rejects the digit when subtracting it would pass limit. For "2147483648", scaled
                // is -2147483640 and limit + 8 is -2147483639, so null is returned; for
                // "-2147483648" the limit is MIN_VALUE and the value is accepted.
                if (scaled < limit + digit) {
                    return null;
                }
                result = scaled - digit;
            }
            // "-12" accumulates -1 and then -12 and is returned as is; "12" reaches the same -12
            // and is negated to 12.
            if (isNegative) {
                return result;
            }
            return -result;
        }
        return null;
    }

    /**
     * Uses the same negative-accumulation scheme as toIntOrNull with long bounds. Here isNegative
     * is set for any leading character below '0' and cleared only for '+'; any other such
     * character returns null.
     */
    public static Long toLongOrNull(String string) {
        ComposableFactory.checkRadix(10);
        int length = string.length();
        if (length != 0) {
            int start = 0;
            char firstChar = string.charAt(0);
            long limit = -9223372036854775807L;
            boolean isNegative;
            if (firstChar < '0') {
                isNegative = true;
                if (length == 1) {
                    return null;
                }
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        return null;
                    }
                    limit = Long.MIN_VALUE;
                    start = 1;
                } else {
                    isNegative = false;
                    start = 1;
                }
            } else {
                isNegative = false;
            }
            long result = 0L;
            // limit for radix 36, narrowed to the real radix when first needed
            long limitBeforeMul = -256204778801521550L;
            for (; start < length; start++) {
                int digit = Character.digit((int) string.charAt(start), 10);
                if (digit < 0) {
                    return null;
                }
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -256204778801521550L) {
                        return null;
                    }
                    limitBeforeMul = limit / 10L;
                    if (result < limitBeforeMul) {
                        return null;
                    }
                }
                long scaled = result * 10L;
                long digitValue = digit;
                if (scaled < limit + digitValue) {
                    return null;
                }
                result = scaled - digitValue;
            }
            if (isNegative) {
                return result;
            }
            return -result;
        }
        return null;
    }
}
