// Bukkit API and server stand-in, also the plugin manager and config; main reads console lines.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.Callable;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private String name;
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private Map<String, Object> config;

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.name = (String) description.get("name");
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> plugin.commands.put(name, new Command()));
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" ");
            Player player = players.computeIfAbsent(words[words[0].equals("op") ? 1 : 0], Player::new);
            if (words[0].equals("op")) {
                player.op = true;
            } else if (words[1].equals("hit")) {
                EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(player, players.computeIfAbsent(words[2], Player::new));
                for (Listener listener : plugin.listeners) {
                    for (Method method : listener.getClass().getMethods()) {
                        // Each handler gets every hit, whatever parameter type it declares; Bukkit
                        // passes only events that match it.
                        if (method.isAnnotationPresent(EventHandler.class)) {
                            method.invoke(listener, event);
                        }
                    }
                }
            } else {
                Command command = plugin.commands.get(words[1].substring(1));
                // The returned flag is ignored; Bukkit shows the command's usage message when it
                // is false.
                command.executor.onCommand(player, command, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            }
        }
        plugin.onDisable();
    }

    public void onEnable() { }
    public void onDisable() { }
    public Command getCommand(String name) { return commands.get(name); }
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    private Path file() { return Path.of("plugins", name, "config.yml"); }

    public void saveDefaultConfig() {
        if (Files.notExists(file())) {
            io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(file().getParent()).resolve("config.yml")));
        }
    }
    public JavaPlugin getConfig() { if (config == null) config = io(() -> new Yaml().load(Files.readString(file()))); return this; }
    public Object get(String key) { return config.get(key); }
    /**
     * A missing or non-integer value throws here, where Bukkit returns 0.
     */
    public int getInt(String key) { return (Integer) get(key); }
    /**
     * A missing or non-boolean value throws here, where Bukkit returns false.
     */
    public boolean getBoolean(String key) { return (Boolean) get(key); }
    public String getString(String key) { return (String) get(key); }
    public void set(String key, Object value) { if (value == null) config.remove(key); else config.put(key, value); }
    public void saveConfig() { io(() -> Files.writeString(file(), new Yaml().dumpAsMap(config))); }
    private static <T> T io(Callable<T> action) { try { return action.call(); } catch (Exception e) { throw new IllegalStateException(e); } }
}
