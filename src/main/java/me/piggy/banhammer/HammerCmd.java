/*
 * Gives the banhammer item from Banhammer.getInstance() to a player who has the banhammer.give
 * permission, with a green confirmation, and sends a red refusal to any player without it.
 */
package me.piggy.banhammer;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HammerCmd implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Senders that are not players get no reply, and returning true still stops Bukkit from
        // printing the usage text.
        if (!(sender instanceof Player)) {
            return true;
        }
        Player p = (Player) sender;
        if(p.hasPermission("banhammer.give")) {
            p.getInventory().addItem(Banhammer.getInstance().banhammer);
            p.sendMessage(ChatColor.GREEN + "You Have Been Given The Ban Hammer");
        } else {
            p.sendMessage(ChatColor.RED + "You Don't Have The Correct Permission!");
        }
        return true;
    }
}
