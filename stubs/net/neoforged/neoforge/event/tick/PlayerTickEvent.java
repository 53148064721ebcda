// NeoForge stand-in.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.player.Player;

public interface PlayerTickEvent {
    record Post(Player getEntity) implements PlayerTickEvent {}
}
