// Bukkit API stand-in.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {

    public static Logger getLogger() { return Logger.getGlobal(); }
    /**
     * Ignores the type and returns a fresh list on each call; Bukkit returns the server's list.
     */
    public static BanList getBanList(BanList.Type type) { return new BanList(); }
    public static void broadcastMessage(String message) { System.out.println("[broadcast] " + message); }
}
