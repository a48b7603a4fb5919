// Bukkit API stand-in: a player is also its inventory, world and place.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

    public boolean op;
    private final String name;
    private ItemStack mainHand;

    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public EntityType getType() { return EntityType.PLAYER; }
    /**
     * Ops hold every permission and others none; Bukkit also checks each permission's grants and
     * defaults.
     */
    public boolean hasPermission(String permission) { return op; }
    public Player getInventory() { return this; }
    /**
     * Keeps only the first item and drops later ones; Bukkit fills free inventory slots.
     */
    public void addItem(ItemStack item) { if (mainHand == null) mainHand = item; }
    public ItemStack getItemInMainHand() { return mainHand == null ? new ItemStack(Material.AIR) : mainHand; }
    public Player getWorld() { return this; }
    public String getLocation() { return name; }
    public void strikeLightningEffect(String location) { System.out.println("[lightning] at " + location); }
    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
    public void kickPlayer(String message) { System.out.println("[kick " + name + "] " + message); }
}
