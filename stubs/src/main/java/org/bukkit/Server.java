// Stand-in for a Minecraft server and the Bukkit API, written from mEssentials' callers so that it builds and runs here; not Bukkit itself.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A console server with one world: it loads one plugin, lets players join and types commands for
 * them or for the console, printing every message received as NAME: message.
 */
public class Server {
	private final PrintStream out;
	private final World world = new World("world");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			show(this, message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}
	};

	public Server(PrintStream out) {
		this.out = out;
	}

	/** Start: java -jar this-jar plugin.jar, then console lines on standard input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		URL jar = new File(args[0]).toURI().toURL();
		JavaPlugin plugin = server.load(new URLClassLoader(new URL[] { jar }, Server.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			server.handle(line);
		}
		plugin.onDisable();
	}

	/** Loads and enables the plugin whose plugin.yml the class loader holds. */
	public JavaPlugin load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
		plugin.init(this);
		@SuppressWarnings("unchecked")
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		for (String name : declared.keySet()) {
			commands.put(name.toLowerCase(Locale.ROOT), new PluginCommand(name, plugin));
		}
		plugin.onEnable();
		out.println("Enabled " + description.get("name") + " v" + description.get("version"));
		return plugin;
	}

	/** One console line: join NAME, op NAME, NAME /COMMAND ARGS... or /COMMAND ARGS... */
	public void handle(String line) {
		String[] words = line.trim().split("\\s+", 2);
		if (words[0].isEmpty()) {
			return;
		}
		if (words[0].startsWith("/")) {
			dispatchCommand(console, line.trim().substring(1));
		} else if (words[0].equals("join") && words.length == 2) {
			InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 50000 + players.size());
			players.put(words[1].toLowerCase(Locale.ROOT), new Player(this, words[1], address, new Location(world, 0.5, 64, -0.5)));
		} else {
			boolean op = words[0].equals("op") && words.length == 2;
			String name = op ? words[1] : words[0];
			Player player = players.get(name.toLowerCase(Locale.ROOT));
			if (player == null) {
				out.println("No player named " + name + " is online");
			} else if (op) {
				player.setOp(true);
			} else if (words.length == 2 && words[1].startsWith("/")) {
				dispatchCommand(player, words[1].substring(1));
			}
		}
	}

	/** Runs a command line without its slash; the label is the command's name as typed. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
			return false;
		}
		// A command that reports itself misused is followed by its usage text.
		if (!command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage("/" + command.getName());
		}
		return true;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase(Locale.ROOT));
	}

	/** An online player: the exact name ignoring case, else one whose name starts with it. */
	public Player getPlayer(String name) {
		String lower = name.toLowerCase(Locale.ROOT);
		if (players.containsKey(lower)) {
			return players.get(lower);
		}
		// On a prefix match this returns the first player to join, unlike Bukkit, which picks the
		// closest-length name.
		for (Player player : players.values()) {
			if (player.getName().toLowerCase(Locale.ROOT).startsWith(lower)) {
				return player;
			}
		}
		return null;
	}

	/** Prints a message that a player or the console receives. */
	public void show(CommandSender receiver, String message) {
		out.println(receiver.getName() + ": " + message);
	}
}
