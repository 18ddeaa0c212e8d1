// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Plain strings here, not Minecraft's ParticleType objects.
     */
    public static final String f_123747_ = "flash", f_123777_ = "campfire_cosy_smoke",
        f_123783_ = "ash", f_123755_ = "large_smoke", f_123744_ = "flame",
        f_123762_ = "smoke", f_123778_ = "campfire_signal_smoke";
}
