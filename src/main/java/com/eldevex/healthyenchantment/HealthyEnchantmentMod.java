/*
 * Raises each player's maximum health on the server by the summed level of the healthy enchantment
 * across their worn armor. A post-tick player handler looks the enchantment up in the registry,
 * totals its level over the armor slots, then replaces a flat max-health modifier stored under one
 * fixed id. The old modifier is removed before any new one is added, so bonuses never stack.
 * Current health is then clamped so that taking armor off cannot leave health above the lowered
 * maximum.
 */
package com.eldevex.healthyenchantment;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@Mod(HealthyEnchantmentMod.MOD_ID)
public final class HealthyEnchantmentMod {

    public static final String MOD_ID = "healthyenchantment";
    public static final ResourceLocation HEALTHY_ID = ResourceLocation.fromNamespaceAndPath(MOD_ID, "healthy");
    private static final ResourceKey<Enchantment> HEALTHY_KEY =
            ResourceKey.create(Registries.ENCHANTMENT, HEALTHY_ID);
    private static final ResourceLocation HEALTH_MODIFIER_ID =
            ResourceLocation.fromNamespaceAndPath(MOD_ID, "healthy_bonus");

    @EventBusSubscriber(modid = MOD_ID)
    public static final class CommonEvents {

        @SubscribeEvent
        public static void onPlayerTick(PlayerTickEvent.Post event) {
            Player player = event.getEntity();
            // Attribute changes are made on the server only; client-side ticks return early.
            if (player.level().isClientSide()) {
                return;
            }
            AttributeInstance maxHealth = player.getAttribute(Attributes.MAX_HEALTH);
            // Null when the entity lacks the max-health attribute, in which case nothing is
            // changed.
            if (maxHealth == null) {
                return;
            }
            int totalLevel = getHealthyLevel(player);
            // Re-apply the bonus every tick so it follows the currently worn armor
            maxHealth.removeModifier(HEALTH_MODIFIER_ID);
            if (totalLevel > 0) {
                // The level becomes flat added health: armor with levels 2 and 1 gives totalLevel
                // 3, so a base of 20 becomes 23. Transient modifiers are not saved with the
                // player.
                maxHealth.addTransientModifier(new AttributeModifier(
                        HEALTH_MODIFIER_ID,
                        totalLevel,
                        AttributeModifier.Operation.ADD_VALUE));
            }
            // Without this clamp, removing armor would lower the maximum but leave current health
            // above it.
            if (player.getHealth() > player.getMaxHealth()) {
                player.setHealth(player.getMaxHealth());
            }
        }

        private static int getHealthyLevel(Player player) {
            Optional<Holder.Reference<Enchantment>> enchantment = player.registryAccess()
                    .registryOrThrow(Registries.ENCHANTMENT)
                    .getHolder(HEALTHY_KEY);
            // With no registry entry under this key the level is 0, so the tick only removes any
            // old modifier.
            if (enchantment.isEmpty()) {
                return 0;
            }
            int totalLevel = 0;
            for (ItemStack stack : player.getArmorSlots()) {
                totalLevel += EnchantmentHelper.getItemEnchantmentLevel(enchantment.get(), stack);
            }
            return totalLevel;
        }
    }
}
