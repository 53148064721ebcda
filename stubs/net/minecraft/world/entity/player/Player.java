// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class Player {
    Level level;
    AttributeInstance maxHealth = new AttributeInstance();
    List<ItemStack> armor = List.of(new ItemStack(), new ItemStack(), new ItemStack(), new ItemStack());
    float health = 20;

    public Player(boolean clientSide) { level = new Level(clientSide); }
    public Level level() { return level; }
    public Level registryAccess() { return level; }
    /**
     * Ignores its argument and returns the max-health instance for every attribute.
     */
    public AttributeInstance getAttribute(Attributes attribute) { return maxHealth; }
    public List<ItemStack> getArmorSlots() { return armor; }
    public float getHealth() { return health; }
    /**
     * Not clamped to max health, unlike Minecraft.
     */
    public void setHealth(float health) { this.health = health; }
    public float getMaxHealth() { return (float) maxHealth.getValue(); }

    public record Level(boolean isClientSide) {
        public Level registryOrThrow(String registry) { return this; }
        public <T> Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) { return Optional.of(new Holder.Reference<>(key.location())); }
    }
}
