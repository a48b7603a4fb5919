/*
 * Lets a player with banhammer.time change the ban length at runtime. It updates both the plugin's
 * time field and the Time config key, then saves the file so the next enable reads the same value.
 * Console senders are ignored without a reply.
 */
package me.piggy.banhammer;

import java.util.Date;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TimeCmd implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            // Returning true here and at the end keeps Bukkit from printing the command's usage
            // text.
            return true;
        }
        Player p = (Player) sender;
        if(p.hasPermission("banhammer.time")) {
            if(sender instanceof Player) {
                if(args.length == 1) {
                    if (args[0].equals("permanent") || args[0].equals("perm")) {
                        p.sendMessage(ChatColor.GREEN + "Ban Time Set To Permanent");
                        Banhammer.getInstance().time = null;
                        // Setting the key to null removes it, and onEnable reads a missing Time as
                        // permanent on the next start, just as the null field does for the
                        // listener now.
                        Banhammer.getInstance().getConfig().set("Time", null);
                        Banhammer.getInstance().saveConfig();
                    } else if (args[0].matches("[0-9]+")) {
                        p.sendMessage(ChatColor.GREEN + "Ban Time Set To " + args[0] + "H");
                        // For example, 48 gives now plus 172800000 ms.
                        Banhammer.getInstance().time = new Date(System.currentTimeMillis() + (3600000L * Integer.parseInt(args[0])));
                        Banhammer.getInstance().getConfig().set("Time", Integer.parseInt(args[0]));
                        Banhammer.getInstance().saveConfig();
                    } else {
                        p.sendMessage(ChatColor.RED + "Please Only Use Numbers");
                    }

                } else {
                    p.sendMessage(ChatColor.RED + "Please Use 1 Argument");
                }
            }
        } else {
            p.sendMessage(ChatColor.RED + "You Don't Have The Correct Permission!");
        }

        return true;
    }
}
