// Bukkit API stand-in: nothing here shows a name or wear, so none is kept.
package org.bukkit.inventory.meta;

public class ItemMeta {

    public void setDisplayName(String displayName) { }
    public void setUnbreakable(boolean unbreakable) { }
}
