/*
 * Turns a hit into a ban when a player holding banhammer.ban strikes another player while holding
 * an item equal to the configured hammer. Settings come from the plugin's fields. It optionally
 * shows a visual-only lightning effect, kicks the target with the filled-in message, adds a name
 * ban, and broadcasts the same message.
 */
package me.piggy.banhammer;

import java.util.Date;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class HammerEvent implements Listener {

    @EventHandler
    public void playerhitevent(EntityDamageByEntityEvent e) {
        if(e.getDamager().getType().equals(EntityType.PLAYER) && e.getEntity().getType().equals(EntityType.PLAYER)) {

            Player p = (Player) e.getDamager();
            if(p.hasPermission("banhammer.ban") && p.getInventory().getItemInMainHand().equals(Banhammer.getInstance().banhammer)) {
                Player entity = (Player) e.getEntity();
                if (Banhammer.getInstance().togglelightning) {
                    entity.getWorld().strikeLightningEffect(entity.getLocation());
                }

                // For example, the message "Banned %player% by %banner%" becomes "Banned Alex by
                // Steve" when Steve hits Alex.
                String message = Banhammer.getInstance().banmsg.replace("%banner%", p.getName());
                message = message.replace("%player%", entity.getName());
                // The kick comes before the ban entry is added, and only the kick text gets the
                // red prefix, not the broadcast.
                entity.kickPlayer(ChatColor.RED + message);
                // The ban is by name, for the set hours from now. A null time makes it permanent.
                Bukkit.getBanList(BanList.Type.NAME).addBan(entity.getName(), "Ban Hammer", Banhammer.getInstance().time == null ? null : new Date(System.currentTimeMillis() + 3600000L * Banhammer.getInstance().getConfig().getInt("Time")), p.getName());
                Bukkit.broadcastMessage(message);
            }
        }
    }
}
