// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    RED, GREEN;

    @Override
    public String toString() { return this == RED ? "§c" : "§a"; }

    /**
     * Only lowercase codes convert here; Bukkit also converts uppercase ones.
     */
    public static String translateAlternateColorCodes(char alternate, String text) {
        return text.replaceAll("\\" + alternate + "(?=[0-9a-fk-or])", "§");
    }
}
