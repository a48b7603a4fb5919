// Bukkit API stand-in.
package org.bukkit;

import java.util.Date;

public class BanList {

    public enum Type { NAME }

    /**
     * Only prints here; Bukkit records the ban.
     */
    public void addBan(String target, String reason, Date expires, String source) {
        System.out.println("[ban " + target + "] " + reason + " by " + source + " until " + (expires == null ? "forever" : expires.toInstant()));
    }
}
