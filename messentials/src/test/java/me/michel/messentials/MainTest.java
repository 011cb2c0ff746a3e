/*
 * Drives the mEssentials plugin end to end: each test types console lines into a freshly loaded
 * Server, then compares the printed NAME: message lines and the players' state. start builds a new
 * server before every test, so no player state carries over between tests. type clears the shared
 * output buffer before sending input, so each returned list holds only the lines of that call.
 */
package me.michel.messentials;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each command through plugin.yml, Main.onEnable and the stand-in server's dispatch, then the
 * error paths they share. Alice is an operator, Bob is not.
 */
class MainTest {
	/**
	 * Order matters: the help test expects the help lines in this same order, and the
	 * unknown-target test runs every entry with a name that matches nobody.
	 */
	private static final String[] COMMANDS = { "heal", "feed", "flyon", "flyoff", "invsee", "whois" };
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Server server;
	private Player alice, bob;

	@BeforeEach
	void start() throws Exception {
		server = new Server(new PrintStream(output, true, "UTF-8"));
		// Finds plugin.yml and the plugin's main class on the test class path, then enables it;
		// the Enabled line it prints is cleared by the next type call.
		server.load(getClass().getClassLoader());
		type("join Alice", "join Bob", "op Alice");
		alice = server.getPlayer("Alice");
		bob = server.getPlayer("Bob");
	}

	/** Types console lines and gives the lines printed for them. */
	private List<String> type(String... lines) throws Exception {
		output.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return asList(output.toString("UTF-8").split("\n"));
	}

	private static void hurt(Player p) {
		p.setHealth(4);
		p.setFireTicks(80);
		p.addPotionEffect(new PotionEffect(PotionEffectType.POISON));
		// A harmless effect next to a harmful one, so assertHealed's empty check shows that heal
		// clears every effect, not just bad ones.
		p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED));
	}

	private static void assertHealed(Player p) {
		assertEquals(20, p.getHealth());
		assertEquals(0, p.getFireTicks());
		assertTrue(p.getActivePotionEffects().isEmpty());
	}

	@Test
	void helpListsVersionAndEveryCommand() throws Exception {
		List<String> help = type("Alice /messentials");
		assertEquals("Alice: §e-------- §7mEssentials, version: 1.2.1! §e--------", help.get(0));
		// One header, one unchecked line at index 1, then one line per command: 2 + 6 = 8 lines
		// for six commands.
		assertEquals(2 + COMMANDS.length, help.size());
		for (int i = 0; i < COMMANDS.length; i++) {
			assertTrue(help.get(2 + i).startsWith("Alice: §c/" + COMMANDS[i] + " {player}§f: "), help.get(2 + i));
		}
	}

	@Test
	void healSelfAndNamedPlayer() throws Exception {
		hurt(alice);
		assertEquals(singletonList("Alice: " + Main.SUCCESS + "You have been healed!"), type("Alice /heal"));
		assertHealed(alice);
		hurt(bob);
		// The target's message is printed before the sender's, and that order is part of what is
		// checked.
		assertEquals(asList("Bob: " + Main.SUCCESS + "You have been healed by §2Alice§7!",
				"Alice: " + Main.SUCCESS + "You healed §2Bob§7!"), type("Alice /heal Bob"));
		assertHealed(bob);
	}

	@Test
	void feedSelfAndNamedPlayer() throws Exception {
		alice.setFoodLevel(3);
		bob.setFoodLevel(3);
		assertEquals(singletonList("Alice: " + Main.SUCCESS + "You have been fed!"), type("Alice /feed"));
		assertEquals(20, alice.getFoodLevel());
		assertEquals(asList("Bob: " + Main.SUCCESS + "You have been fed by §2Alice§7!",
				"Alice: " + Main.SUCCESS + "You fed §2Bob§7!"), type("Alice /feed Bob"));
		assertEquals(20, bob.getFoodLevel());
	}

	@Test
	void flyOnAndOffForSelfAndNamedPlayer() throws Exception {
		assertEquals(singletonList("Alice: " + Main.SUCCESS + "Fly mode §2enabled§7!"), type("Alice /flyon"));
		assertTrue(alice.getAllowFlight());
		assertEquals(asList("Bob: " + Main.SUCCESS + "Your fly mode has been §2enabled §7by §2Alice§7!",
				"Alice: " + Main.SUCCESS + "Set fly mode §2enabled §7for §2Bob§7!"), type("Alice /flyon Bob"));
		assertTrue(bob.getAllowFlight());
		// Bob is put in flight first, so isFlying being false afterwards shows that flyoff ends a
		// flight as well as forbidding it.
		bob.setFlying(true);
		assertEquals(asList("Bob: " + Main.SUCCESS + "Your fly mode has been §2disabled §7by §2Alice§7!",
				"Alice: " + Main.SUCCESS + "Set fly mode §2disabled §7for §2Bob§7!"), type("Alice /flyoff Bob"));
		assertFalse(bob.getAllowFlight());
		assertFalse(bob.isFlying());
		assertEquals(singletonList("Alice: " + Main.SUCCESS + "Fly mode §2disabled§7!"), type("Alice /flyoff"));
		assertFalse(alice.getAllowFlight());
	}

	@Test
	void invseeOpensTheTargetsOwnInventory() throws Exception {
		assertEquals(asList("Alice: " + Main.SUCCESS + "Opened the inventory of §2Bob§7.",
				"Bob: " + Main.WARNING + "§2Alice §7is checking your inventory!"), type("Alice /invsee Bob"));
		// assertSame checks identity: Alice must have Bob's own inventory object open, not a copy.
		assertSame(bob.getInventory(), alice.getOpenInventory());
	}

	@Test
	void whoisSelfAndNamedPlayer() throws Exception {
		alice.setAllowFlight(true);
		alice.setFlying(true);
		List<String> self = type("Alice /whois");
		assertEquals("Alice: " + Main.SUCCESS + "Player information found:", self.get(0));
		assertEquals(details(alice, true, true), self.subList(2, self.size()));
		List<String> other = type("Alice /whois Bob");
		assertEquals("Alice: " + Main.SUCCESS + "Player information found of §2Bob§7:", other.get(0));
		assertEquals(details(bob, false, false), other.subList(2, other.size()));
	}

	/** The lines that Alice gets about a player after the header, all players being at spawn. */
	private static List<String> details(Player p, boolean op, boolean flying) {
		// Every player joins at 0.5, 64, -0.5, and block coordinates round down, so the location
		// reads 0, 64, -1.
		return asList("Alice: §2Username: §7" + p.getName(), "Alice: §2IP Adress: §7" + p.getAddress(),
				"Alice: §2UUID: §7" + p.getUniqueId(), "Alice: §2OP: §7" + op, "Alice: §2Gamemode: §7SURVIVAL",
				"Alice: §2Fly mode: §7" + flying, "Alice: §2Current world: §7world", "Alice: §2Location: §70, 64, -1");
	}

	@Test
	void nonOperatorIsRefusedAndNothingChanges() throws Exception {
		hurt(bob);
		bob.setFoodLevel(3);
		bob.setAllowFlight(true);
		// flyon and invsee name Alice, and Bob may already fly, so a refused command that still
		// ran would show in the state checks below.
		for (String command : new String[] { "heal", "feed", "flyon Alice", "flyoff", "invsee Alice", "whois" }) {
			// A single line also shows that the command returned true, since on false the server
			// adds a usage line.
			assertEquals(singletonList("Bob: " + Main.NOPERM), type("Bob /" + command), command);
		}
		assertEquals(4, bob.getHealth());
		assertEquals(80, bob.getFireTicks());
		assertEquals(2, bob.getActivePotionEffects().size());
		assertEquals(3, bob.getFoodLevel());
		assertTrue(bob.getAllowFlight());
		assertFalse(alice.getAllowFlight());
		assertNull(bob.getOpenInventory());
	}

	@Test
	void unknownTargetAndMissingInvseeTarget() throws Exception {
		for (String command : COMMANDS) {
			// Zed is neither an online name nor a prefix of one, so the server's lookup gives null
			// for every command.
			assertEquals(singletonList("Alice: " + Main.ERROR + "Player not found!"), type("Alice /" + command + " Zed"), command);
		}
		assertEquals(singletonList("Alice: " + Main.ERROR + "Use: /invsee {player}"), type("Alice /invsee"));
	}

	@Test
	void consoleIsNotAPlayer() throws Exception {
		// The console has every permission, so the refusal here comes from the sender not being a
		// player; messentials is included although COMMANDS leaves it out.
		for (String command : new String[] { "messentials", "heal", "feed", "flyon", "flyoff", "invsee", "whois" }) {
			assertEquals(singletonList("CONSOLE: " + Main.ERROR + "You have to be a player!"), type("/" + command), command);
		}
	}
}
