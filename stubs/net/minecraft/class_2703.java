// Stand-in for Minecraft's player-list packet.
package net.minecraft;

import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

public record class_2703(EnumSet<class_2703.class_5893> method_46327, List<class_2703.class_2705> method_46329) {
    /**
     * Only one action exists here; Minecraft's packet defines several.
     */
    public enum class_5893 { field_29136 }
    public record class_2705(GameProfile comp_1107) {}
    public record GameProfile(UUID id, String name) {}
}
