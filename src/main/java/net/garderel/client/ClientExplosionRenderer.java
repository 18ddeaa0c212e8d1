/*
 * Client-side effects for the custom explosion, held in static state: a list of growing spherical
 * waves and one camera-shake strength. addWave appends a wave, raises the shake and spawns dust
 * and spark particles at the centre. At the end of each client tick, every wave ages by one and
 * the shake decays. Each frame, the camera jitters by the current shake, and each live wave gets
 * its radius interpolated from its age and is drawn as a translucent white sphere. A wave is
 * dropped once its radius reaches 95% of its maximum.
 */
package net.garderel.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.garderel.GardeRel;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(modid = GardeRel.MODID, value = Dist.CLIENT)
public class ClientExplosionRenderer {

    private static final Random random = new Random();

    // ================= КАМЕРА =================

    private static float shakeIntensity = 0;

    @SubscribeEvent
    public static void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
        if (shakeIntensity > 0) {
            // Плавное, но ощутимое дрожание
            float noiseX = (random.nextFloat() - 0.5f) * shakeIntensity * 2.5f;
            float noiseY = (random.nextFloat() - 0.5f) * shakeIntensity * 2.5f;

            event.setPitch(event.getPitch() + noiseX);
            event.setYaw(event.getYaw() + noiseY);
            event.setRoll(event.getRoll() + (random.nextFloat() - 0.5f) * shakeIntensity * 1.5f);
        }
    }

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase counts, so each wave ages exactly once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        activeWaves.forEach(w -> w.age++);
        if (shakeIntensity > 0) {
            shakeIntensity *= 0.92f; // плавное затухание
            if (shakeIntensity < 0.01f) shakeIntensity = 0;
        }
    }

    // ================= ВОЛНА =================

    private static class Wave {
        Vec3 center;
        /**
         * currentRadius is rewritten every frame by tick; maxRadius is 3 × power.
         */
        float maxRadius, currentRadius;
        int age;

        Wave(Vec3 center, float maxRadius) {
            this.center = center;
            this.maxRadius = maxRadius;
            this.currentRadius = 0.0f;
            this.age = 0;
        }

        void tick(float partialTick) {
            // Интерполяция для плавности
            // lerp by the partial tick from the radius at age client ticks toward the next one, so
            // the wave follows game time and not the frame rate.
            currentRadius = Mth.m_14179_(partialTick, radiusAt(age), radiusAt(age + 1));
        }

        /**
         * Grows fast, then slows: age 0 gives 0, and age 10 gives 1 − 0.92^10 ≈ 0.57 of maxRadius.
         */
        float radiusAt(int ticks) {
            return maxRadius * (1.0f - (float)Math.pow(0.92, ticks));
        }

        float getAlpha() {
            // Fades linearly with growth, from 1 at radius 0 down to about 0.05 when isDone first
            // holds.
            return 1.0f - (currentRadius / maxRadius);
        }

        boolean isDone() {
            // 0.92^t ≤ 0.05 first holds at t = 36, so a wave lasts roughly 36 ticks.
            return currentRadius >= maxRadius * 0.95;
        }
    }

    private static final List<Wave> activeWaves = new ArrayList<>();

    /**
     * For power 7.6: maxRadius 22.8, shake +2.28, 304 dust particles with outward speed 0.5 to
     * 2.4, and 152 sparks.
     */
    public static void addWave(Vec3 center, float power) {
        activeWaves.add(new Wave(center, power * 3.0f));
        shakeIntensity = Math.min(shakeIntensity + power * 0.3f, 5.0f);

        ClientLevel level = Minecraft.m_91087_().f_91073_;
        // Particles need a loaded level; the wave and shake are still recorded when it is null.
        if (level != null) {
            // Пыль и дым у основания
            int particleCount = (int)(power * 40);
            for (int i = 0; i < particleCount; i++) {
                double angle = random.nextDouble() * Math.PI * 2;
                double speed = 0.5 + random.nextDouble() * (power / 4.0);
                double xDir = Math.cos(angle) * speed;
                double zDir = Math.sin(angle) * speed;

                level.m_7106_(ParticleTypes.f_123778_, center.f_82479_, center.f_82480_ + 0.5, center.f_82481_, xDir, 0.1, zDir);
            }

            // Искры
            for(int i=0; i < particleCount/2; i++) {
                double xDir = (random.nextDouble() - 0.5) * 0.5;
                double zDir = (random.nextDouble() - 0.5) * 0.5;
                double yDir = 0.5 + random.nextDouble() * 0.5;
                level.m_7106_(ParticleTypes.f_123755_, center.f_82479_, center.f_82480_ + 1, center.f_82481_, xDir, yDir, zDir);
            }
        }
    }

    @SubscribeEvent
    public static void onRenderWorld(RenderLevelStageEvent event) {
        // Waves are drawn, advanced and pruned only in this stage, so nothing happens to them when
        // it does not run.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;
        if (activeWaves.isEmpty()) return;

        PoseStack poseStack = event.getPoseStack();
        Vec3 camPos = Minecraft.m_91087_().f_91063_.m_109153_().m_90583_();
        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder buffer = tesselator.m_85915_();

        // Blending enables the alpha fade, and disabling culling keeps the inner faces visible
        // from inside the sphere; both are restored at the end.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();
        RenderSystem.setShader(GameRenderer::m_172811_);

        poseStack.m_85836_();
        // Vertices are given in world coordinates, so the pose is shifted by minus the camera
        // position.
        poseStack.m_85837_(-camPos.f_82479_, -camPos.f_82480_, -camPos.f_82481_);

        var it = activeWaves.iterator();
        while (it.hasNext()) {
            Wave w = it.next();
            // Removal uses the radius from the previous frame, so a wave is removed one frame
            // after it crosses 95%.
            if (w.isDone()) {
                it.remove();
                continue;
            }

            w.tick(event.getPartialTick());
            float alpha = w.getAlpha();

            // Ударная волна (белая/серая)
            drawSphere(poseStack, buffer, w.center, w.currentRadius, 1.0f, 1.0f, 1.0f, alpha * 0.6f);
        }

        poseStack.m_85849_();
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }

    /**
     * Emits one triangle strip of 21 rings × 21 columns × 2 vertices = 882 vertices. The indices
     * start at i−1 and j−1, so the first ring starts one step past the bottom pole, and yaw covers
     * the circle from one step before 0.
     */
    private static void drawSphere(PoseStack poseStack, BufferBuilder buffer, Vec3 center, float radius, float r, float g, float b, float a) {
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        buffer.m_166779_(VertexFormat.Mode.TRIANGLE_STRIP, DefaultVertexFormat.f_85815_);

        int steps = 20;
        for (int i = 0; i <= steps; i++) {
            // Простейшая отрисовка сферы триангл-стрипами
            double pitch0 = Math.PI * (-0.5 + (double)(i-1)/steps);
            double y0 = Math.sin(pitch0);
            double r0 = Math.cos(pitch0);

            double pitch1 = Math.PI * (-0.5 + (double)i/steps);
            double y1 = Math.sin(pitch1);
            double r1 = Math.cos(pitch1);

            for (int j = 0; j <= steps; j++) {
                double yaw = Math.PI * 2 * (double)(j-1)/steps;
                double x = Math.cos(yaw);
                double z = Math.sin(yaw);

                buffer.m_252986_(matrix, (float)(center.f_82479_ + x*r0*radius), (float)(center.f_82480_ + y0*radius), (float)(center.f_82481_ + z*r0*radius)).m_85950_(r, g, b, a).m_5752_();
                buffer.m_252986_(matrix, (float)(center.f_82479_ + x*r1*radius), (float)(center.f_82480_ + y1*radius), (float)(center.f_82481_ + z*r1*radius)).m_85950_(r, g, b, a).m_5752_();
            }
        }
        Tesselator.m_85913_().m_85914_();
    }
}
