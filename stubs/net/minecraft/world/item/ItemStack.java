// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class ItemStack {
    public Map<ResourceLocation, Integer> enchantments = new HashMap<>();
}
