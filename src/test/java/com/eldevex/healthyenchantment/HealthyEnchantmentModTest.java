/*
 * Checks that one post-tick event for a player wearing two armor pieces with Healthy levels 2 and
 * 3 sums those levels into max health.
 */
package com.eldevex.healthyenchantment;

import static org.junit.Assert.assertEquals;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.Test;

public class HealthyEnchantmentModTest {

    @Test
    public void healthyArmorRaisesMaxHealthBySumOfLevels() {
        // False builds a server-side stub level, not a client one.
        Player player = new Player(false);
        player.getArmorSlots().get(0).enchantments.put(HealthyEnchantmentMod.HEALTHY_ID, 2);
        player.getArmorSlots().get(1).enchantments.put(HealthyEnchantmentMod.HEALTHY_ID, 3);
        HealthyEnchantmentMod.CommonEvents.onPlayerTick(new PlayerTickEvent.Post(player));
        // The stub's fixed base of 20 plus levels 2 and 3 gives 25.
        assertEquals(25, player.getMaxHealth(), 0);
    }
}
