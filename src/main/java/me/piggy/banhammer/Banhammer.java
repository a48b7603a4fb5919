/*
 * Plugin entry point that, on enable, registers the two commands and the hit listener, writes the
 * default config if none exists, then reads ban duration, lightning toggle, ban message and hammer
 * item from it. The resulting package-visible fields are reached through the static instance by
 * the listener and the time command, which also overwrites the time at runtime.
 */
package me.piggy.banhammer;

import java.util.Date;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public final class Banhammer extends JavaPlugin {

    /**
     * Set first in onEnable so the listener and commands, which read it through getInstance, find
     * the live plugin.
     */
    public static Banhammer instance;

    ItemStack banhammer;

    Date time;

    String banmsg;

    Boolean togglelightning;
    @Override
    public void onEnable() {
        instance = this;

        //Initializing

        getCommand("banhammer").setExecutor(new HammerCmd());
        getCommand("banhammertime").setExecutor(new TimeCmd());
        getServer().getPluginManager().registerEvents(new HammerEvent(), this);

        // Runs before any getConfig read so that, on first start, the keys below come from the
        // bundled default file.
        saveDefaultConfig();

        //Getting Time From Config
        if(getConfig().get("Time") != null) {
            // Hours from config set time, e.g. Time 24 gives now plus 86400000
            // ms. Without a Time key, time stays null, which the ban list treats as permanent.
            time = new Date(System.currentTimeMillis() + (3600000L * getConfig().getInt("Time")));
        }

        if (getConfig().get("Lightning") != null) {
            togglelightning = getConfig().getBoolean("Lightning");
        }

        //Getting Config
        Bukkit.getLogger().log(Level.FINE, "Getting Config!");
        if (getConfig().getString("BanMSG") != null) {
            banmsg = ChatColor.translateAlternateColorCodes('&', getConfig().getString("BanMSG"));
        }

        //Creating Ban Hammer
        banhammer = new ItemStack(Material.valueOf(getConfig().getString("Material")));
        ItemMeta meta = banhammer.getItemMeta();

        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Name")));
        meta.setUnbreakable(true);

        banhammer.setItemMeta(meta);
        Bukkit.getLogger().log(Level.FINE, "Creating Ban Hammer!");
        Bukkit.getLogger().log(Level.FINE, "Complete!");
    }

    @Override
    public void onDisable() { }

    public static Banhammer getInstance() {
        return instance;
    }
}
