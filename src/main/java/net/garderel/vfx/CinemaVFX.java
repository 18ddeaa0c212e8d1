/*
 * Sends a particle burst around a centre point from the server, scaled by power. It starts with
 * two particles at the centre and then runs power*40 directional particles in a loop, adding extra
 * types on every 4th and 6th iteration. It ends with a spread cloud sized by power. All calls
 * share one static Random.
 */
package net.garderel.vfx;

import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class CinemaVFX {
    private static final Random random = new Random();

    public static void spawnUltraExplosion(ServerLevel level, Vec3 center, float power) {
        level.m_8767_(ParticleTypes.f_123747_, 
                     center.f_82479_, center.f_82480_, center.f_82481_,
                     2, 0.1, 0.1, 0.1, 0.0);

        // The cast truncates toward zero, so power 2.5 gives 100 particles and any power below
        // 0.025 gives none.
        int particleCount = (int)(power * 40);

        for (int i = 0; i < particleCount; i++) {

            // Random direction on a sphere, with the vertical part always pointing up
            double theta = 2 * Math.PI * random.nextDouble();
            // Taking acos of a uniform value in [-1, 1] spreads directions evenly over the sphere
            // rather than bunching them at the poles.
            double phi = Math.acos(2 * random.nextDouble() - 1);
            double speed = 0.5 + random.nextDouble() * (power * 0.15);

            double x = Math.sin(phi) * Math.cos(theta) * speed;
            // Adding 0.3 gives every particle at least that much upward motion.
            double y = Math.abs(Math.cos(phi) * speed) + 0.3;
            double z = Math.sin(phi) * Math.sin(theta) * speed;

            level.m_8767_(ParticleTypes.f_123777_,
                         center.f_82479_, center.f_82480_, center.f_82481_,
                         0, x, y, z, 0.15);

            // Runs for i = 0, 4, 8 and so on, so 100 iterations add 25 of each of these slower
            // companions.
            if (i % 4 == 0) {
                level.m_8767_(ParticleTypes.f_123783_,
                             center.f_82479_, center.f_82480_, center.f_82481_,
                             0, x * 0.5, y * 0.5, z * 0.5, 0.1);

                level.m_8767_(ParticleTypes.f_123755_,
                             center.f_82479_, center.f_82480_, center.f_82481_,
                             0, x * 0.3, y * 0.6, z * 0.3, 0.05);
            }

            // Runs for i = 0, 6, … 96, which is 17 times out of 100 iterations.
            if (i % 6 == 0) {
                level.m_8767_(ParticleTypes.f_123744_,
                             center.f_82479_, center.f_82480_, center.f_82481_,
                             0, x * 1.2, y * 1.2, z * 1.2, 0.2);
            }
        }

        // The count is power*5 truncated, so power 4 gives 20, with a horizontal spread of
        // power*0.5 on x and z.
        level.m_8767_(ParticleTypes.f_123762_,
                     center.f_82479_, center.f_82480_, center.f_82481_,
                     (int)(power * 5), power * 0.5, 0.2, power * 0.5, 0.02);
    }
}
