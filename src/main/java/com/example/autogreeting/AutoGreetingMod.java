/*
 * Holds the shared, mutable greeting settings. These are a switch for greeting other players and
 * four lists of regular-expression names, which callers test a player name against through match.
 */
package com.example.autogreeting;

import java.util.ArrayList;

public class AutoGreetingMod {

    public static final Config CONFIG = new Config();
    public static long joinWorldAt;

    public static class Config {
        public boolean otherEnabled = true;
        public NameList otherBlacklist = new NameList();
        public NameList otherBlacklistExcept = new NameList();
        public NameList otherWhitelist = new NameList();
        public NameList otherWhitelistExcept = new NameList();
    }

    /** Entries are regular expressions, matched against whole names. */
    public static class NameList extends ArrayList<String> {
        public boolean match(String name) {
            // String.matches needs the whole name to fit, so "Bot.*" matches "Bot1" but not
            // "MyBot". An empty list matches nothing, and a malformed entry throws
            // PatternSyntaxException.
            return stream().anyMatch(name::matches);
        }
    }
}
