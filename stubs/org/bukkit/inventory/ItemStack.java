// Bukkit API stand-in: no stack is copied here, so each equals only itself.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    public ItemStack(Material material) { }
    public ItemMeta getItemMeta() { return new ItemMeta(); }
    public void setItemMeta(ItemMeta meta) { }
}
