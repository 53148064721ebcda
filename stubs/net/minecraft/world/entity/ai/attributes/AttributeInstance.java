// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
    Map<ResourceLocation, AttributeModifier> modifiers = new HashMap<>();

    public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    public void removeModifier(ResourceLocation id) { modifiers.remove(id); }
    /**
     * Base fixed at 20 and never clamped, unlike Minecraft.
     */
    public double getValue() { return 20 + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}
