/*
 * Wraps typed text in a prefix/suffix pair chosen by list position. Each row of a decoration list
 * therefore shows the same text in a different frame, and past the end of PATTERNS the frames
 * repeat with more copies.
 */
package app.model;

/**
 * One row of the fancy-text lists. A decoration row (text left null) shows the typed text inside
 * the prefix/suffix pair of its position. A font row carries the font's asset path in text, an
 * emoticon row the emoticon.
 */
public class DecorationItem {
    public static final String[][] PATTERNS = {
            {"★彡 ", " 彡★"}, {"꧁༺ ", " ༻꧂"}, {"•´¯`•. ", " .•´¯`•"}, {"♥ ", " ♥"}, {"✿ ", " ✿"},
            {"☆ ", " ☆"}, {"▁ ▂ ▄ ▅ ▆ ▇ █ ", " █ ▇ ▆ ▅ ▄ ▂ ▁"}, {"«-(¯`v´¯)-« ", " »-(¯`v´¯)-»"},
            {"×º°”˜`”°º× ", " ×º°”˜`”°º×"}, {"(¯`·._.·", "·._.·´¯)"}, {"♡ ", " ♡"}, {"【 ", " 】"},
            {"『 ", " 』"}, {"〖 ", " 〗"}, {"✧ ", " ✧"}, {"❀ ", " ❀"}, {"⚡ ", " ⚡"}, {"☾ ", " ☽"},
            {"💖 ", " 💖"}, {"🌸 ", " 🌸"}, {"🔥 ", " 🔥"}, {"✨ ", " ✨"}, {"♪ ", " ♪"}, {"☁ ", " ☁"},
            {"»» ", " ««"}, {"≪ ", " ≫"}, {"▄︻デ ", " ══━一"}, {"ღ ", " ღ"}, {"ঔৣ ", " ঔৣ"},
            {"•°• ", " •°•"}, {"⊱ ", " ⊰"}, {"❤ ", " ❤"}, {"⋆｡°✩ ", " ✩°｡⋆"}
    };

    /**
     * decorate() never reads this field; the typed string is passed in.
     */
    public String text;

    /**
     * Row n uses pair n % 33: once for rows 0-32, twice for rows 33-65, three times from row 66.
     */
    public String decorate(String typed, int position) {
        // Worked example: position 36 picks pair 36 % 33 = 3, {"♥ ", " ♥"}, and the loop runs for
        // i = 0 and 1, giving "♥ ♥ " + typed + " ♥ ♥".
        String[] pair = PATTERNS[position % PATTERNS.length];
        String prefix = "", suffix = "";
        for (int i = 0; i <= position / PATTERNS.length; i++) {
            prefix = prefix + pair[0];
            // Prefix copies are appended and suffix copies are prepended, so repeated copies nest
            // outward from the typed text on both sides.
            suffix = pair[1] + suffix;
        }
        return prefix + typed + suffix;
    }
}
