/*
 * Drives the BowEffects plug-in end to end through the stub Server: each test loads the compiled
 * plug-in from target/classes into a fresh temporary plugins folder, feeds it console lines such
 * as op, /boweffects <effect> and shoot <target>, and searches what the stubs printed. System.out
 * is swapped for a buffer before each test and restored after it, so every printed event becomes
 * text for the assertions. run clears the buffer first, so each call returns only the output of
 * its own lines.
 */
package me.OblaRen.BowEffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BowEffectsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	PrintStream console = System.out;
	Server server;

	@Before
	public void start() throws Exception
	{
		System.setOut(new PrintStream(out, true));
		// The config test reads config.yml right after this constructor, so loading and enabling
		// the plug-in must already have written that file.
		server = new Server(folder.getRoot(), new File("target/classes").toURI().toURL());
	}

	@After
	public void stop()
	{
		// quit fires PlayerQuitEvent so the quit handlers run, then stop calls onDisable; both
		// print into the buffer before System.out is restored.
		run("quit", "stop");
		System.setOut(console);
	}

	String run(String... lines)
	{
		out.reset();
		for(String line : lines)
		{
			server.handle(line);
		}
		return out.toString();
	}

	static void assertHas(String output, String... parts)
	{
		for(String part : parts)
		{
			assertTrue(output, output.contains(part));
		}
	}

	@Test
	public void helpListsTheNineEffects()
	{
		String output = run("/boweffects");
		// A split has one more piece than it has separators: nine help lines sent to Steve give
		// ten pieces, hence length minus one.
		assertEquals(output, 9, output.split("\\[to Steve\\] /boweffects ").length - 1);
		assertHas(output, "Bow Effects Help:", "/boweffects poison - Makes your arrows poisonous!");
	}

	@Test
	public void operatorTogglesAnEffectOnAndOff()
	{
		String output = run("op", "/boweffects explosive", "/boweffects explosive", "shoot");
		assertHas(output, "Your arrows are now explosive!", "Your arrows are no longer explosive!");
		// The second toggle turns the effect off, so the later shot with no target must print no
		// Explosion.
		assertFalse(output, output.contains("Explosion"));
	}

	@Test
	public void playerWithoutPermissionIsRefused()
	{
		// Steve is not op, and the stub Player grants permissions only to operators.
		String output = run("/boweffects blind", "shoot Player");
		assertHas(output, "[BowEffects] You don't have permission!");
		assertFalse(output, output.contains("BLINDNESS"));
	}

	@Test
	public void consoleIsRefusedAsNoPlayer()
	{
		assertHas(run("boweffects"), "[BowEffects] Only players can use this command.");
	}

	@Test
	public void blindArrowsBlindAPlayer()
	{
		// The arrow lands at (0, 64, 5) because Steve stands at (0, 64, 0) and Server.shoot places
		// it five blocks along z.
		assertHas(run("op", "/boweffects blind", "shoot Player"), "Alex gets BLINDNESS for 200 ticks, amplifier 1", "Effect SMOKE plays at (0.0, 64.0, 5.0)");
	}

	@Test
	public void poisonArrowsWitherSpidersAndZombiesByTheirOwnDurations()
	{
		String output = run("op", "/boweffects poison", "shoot Spider", "shoot Zombie");
		assertHas(output, "Spider gets WITHER for 160 ticks", "Zombie gets WITHER for 240 ticks", "Spider gets POISON for 100 ticks", "Zombie gets POISON for 100 ticks");
	}

	@Test
	public void fireballReplacesTheArrow()
	{
		String output = run("op", "/boweffects fireball", "shoot Player");
		// (0.0, 0.5, 3.0) is the velocity Server.shoot gives the arrow; once the arrow is removed,
		// shoot returns before the hit, so no "The arrow hits" line may appear.
		assertHas(output, "Steve launches a Fireball", "Fireball flies at (0.0, 0.5, 3.0)", "Effect BLAZE_SHOOT", "Arrow is removed");
		assertFalse(output, output.contains("The arrow hits"));
	}

	@Test
	public void witherSkullReplacesTheArrow()
	{
		String output = run("op", "/boweffects wither", "shoot Player");
		assertHas(output, "Steve launches a WitherSkull", "WitherSkull flies at (0.0, 0.5, 3.0)", "Steve hears WITHER_SHOOT", "Arrow is removed");
		assertFalse(output, output.contains("The arrow hits"));
	}

	@Test
	public void explosiveArrowsExplodeWhereTheyLand()
	{
		assertHas(run("op", "/boweffects explosive", "shoot"), "Explosion of power 4.0 at (0.0, 64.0, 5.0)");
	}

	@Test
	public void teleportArrowsMoveTheShooterWhereTheyLand()
	{
		assertHas(run("op", "/boweffects teleport", "shoot"), "Steve now stands at (0.0, 64.0, 5.0)");
	}

	@Test
	public void lightningArrowsStrikeWhereTheyLand()
	{
		assertHas(run("op", "/boweffects lightning", "shoot"), "Lightning strikes at (0.0, 64.0, 5.0)");
	}

	@Test
	public void glowArrowsMakeGlowstoneWhereTheyLand()
	{
		assertHas(run("op", "/boweffects glow", "shoot"), "The block at (0.0, 64.0, 5.0) is now GLOWSTONE");
	}

	@Test
	public void freezeArrowsStopAPlayer()
	{
		assertHas(run("op", "/boweffects freeze", "shoot Player"), "Alex gets SLOW for 100 ticks, amplifier 10");
	}

	@Test
	public void configIsWrittenWithDefaultsAndAnEditedValueWinsAfterRestart() throws Exception
	{
		Path file = folder.getRoot().toPath().resolve("BowEffects/config.yml");
		String written = Files.readString(file);
		assertHas(written, "Durability-on-Skeleton&Zombie: 240", "Freeze:");
		// The blind effect must then last 40 ticks instead of 200, showing that the file's value
		// wins over the built-in default when a new Server reloads it; stop first disables the old
		// plug-in.
		Files.writeString(file, written.replace("Durability: 200", "Durability: 40"));
		run("stop");
		server = new Server(folder.getRoot(), new File("target/classes").toURI().toURL());
		assertHas(run("op", "/boweffects blind", "shoot Player"), "Alex gets BLINDNESS for 40 ticks");
	}

	@Test
	public void quittingClearsEveryEffect()
	{
		run("op");
		for(String effect : "explosive teleport lightning poison blind freeze fireball wither glow".split(" "))
		{
			run("/boweffects " + effect);
		}
		String output = run("quit", "shoot Player");
		// The four expected lines are "Steve left the game", "Steve shoots an arrow", "The arrow
		// hits Alex at ..." and "The arrow lands at ..."; split drops the trailing empty string,
		// so any effect or quit-handler output would push the count above 4.
		assertEquals(output, 4, output.split("\n").length);
	}

	@Test
	public void cancelledShotChangesNothing()
	{
		run("op", "/boweffects fireball");
		Arrow arrow = new Arrow();
		arrow.shooter = new Player("Steve");
		EntityShootBowEvent event = new EntityShootBowEvent(arrow.shooter, arrow);
		event.setCancelled(true);
		out.reset();
		// Calling the event directly skips Server.shoot, so no shot line is printed; any output
		// would come from the plug-in reacting to a cancelled shot.
		server.getPluginManager().callEvent(event);
		assertEquals("", out.toString());
	}
}
