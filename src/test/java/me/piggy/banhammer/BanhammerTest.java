/*
 * Drives the plugin end to end through the stub server. Each run feeds console lines such as "op
 * alice", "alice /banhammertime 2" or "alice hit bob" to JavaPlugin.main and returns all printed
 * text. The tests compare that text or parse ban expiry times out of it, and each starts by
 * deleting the config so a file left by an earlier run cannot carry over.
 */
package me.piggy.banhammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class BanhammerTest {

    static final Path CONFIG = Path.of("plugins/Banhammer/config.yml");

    /**
     * Both standard streams are swapped before main runs, because the stub server reads console
     * lines from System.in and prints every message, kick and ban to System.out.
     */
    String run(String... lines) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(printed));
        JavaPlugin.main(null);
        return printed.toString();
    }

    @Test
    public void timeCommand() throws Exception {
        Files.deleteIfExists(CONFIG);
        assertEquals("[to alice] §aBan Time Set To 2H\n[to alice] §cPlease Only Use Numbers\n[to alice] §cPlease Use 1 Argument\n"
                + "[to bob] §cYou Don't Have The Correct Permission!\n",
                run("op alice", "alice /banhammertime 2", "alice /banhammertime x", "alice /banhammertime", "bob /banhammertime 1"));
        long start = System.currentTimeMillis();
        // The 100000 "op x" lines keep the server busy between the two hits, so the second ban is
        // computed at a later millisecond than the first.
        String[] bans = run("op alice", "alice /banhammer", "alice hit bob", "op x\n".repeat(100000) + "alice hit carol").split("until ");
        Instant until = Instant.parse(bans[1].split("\n")[0]);
        // With 2 hours set, until is about start + 7,200,000 ms, and integer division by 60000
        // gives 120 as long as the run takes under a minute.
        assertEquals(120, (until.toEpochMilli() - start) / 60000);
        // Each ban lasts from its own hit.
        assertTrue(until.isBefore(Instant.parse(bans[2].split("\n")[0])));
    }

    @Test
    public void hammerHitBans() throws Exception {
        Files.deleteIfExists(CONFIG);
        // Setting "perm" after 5 is expected to make the next ban permanent, printed as "until
        // forever".
        run("op alice", "alice /banhammertime 5", "alice /banhammertime perm");
        // carol lacks the permission, then the hammer; dave lacks both.
        assertEquals("[to carol] §cYou Don't Have The Correct Permission!\n[to alice] §aYou Have Been Given The Ban Hammer\n[lightning] at bob\n"
                + "[kick bob] §c§cbob was banned by alice\n[ban bob] Ban Hammer by alice until forever\n[broadcast] §cbob was banned by alice\n",
                run("carol /banhammer", "op carol", "carol hit bob", "dave hit carol", "op alice", "alice /banhammer", "alice hit bob"));
    }
}
