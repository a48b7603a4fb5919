// Bukkit API stand-in: nothing here shows a display name, so none is kept.
package org.bukkit.inventory.meta;

public class ItemMeta {

    public void setDisplayName(String displayName) { }
}
