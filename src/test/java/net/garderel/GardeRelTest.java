/*
 * Drives the mod end to end against the stub game: a stone floor, block placement through item
 * use, ticking a server level, and posting Forge events for explosions, render stages, client
 * ticks and camera angles. Each helper resets what it observes (lastReceived, lastBatch) before
 * posting, so a test reads only what its own call produced. Waves added through the static
 * ClientExplosionRenderer can outlive a test, so the shockwave test drains them before it starts.
 */
package net.garderel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.event.RenderLevelStageEvent.Stage;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.level.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.network.simple.*;
import net.garderel.block.*;
import net.garderel.client.*;
import net.garderel.init.*;
import net.garderel.network.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;

class GardeRelTest {
    /**
     * STONE is a plain block that does not burn, used for floors and steps; TNT and FIRE are the
     * game blocks that tests place and look for.
     */
    static final Block STONE = new Block(BlockBehaviour.Properties.m_284310_()), TNT = Blocks.f_50077_, FIRE = Blocks.f_50083_;
    static Block path;
    static Item pathItem, lighter;

    @BeforeAll
    static void load() throws Exception {
        // Registers the mod before the registry objects below are read.
        ModLoader.load();
        Minecraft.m_91087_().f_91073_ = new ClientLevel();
        path = ModBlocks.GUNPOWDER_PATH.get();
        pathItem = ModItems.GUNPOWDER_PATH_ITEM.get();
        lighter = ModItems.SMART_LIGHTER.get();
    }

    static ServerLevel floor() {
        ServerLevel level = new ServerLevel();
        // Fills y = 0 from -9 to 9 on x and z with stone, so a block placed at y = 1 anywhere in
        // that square has support.
        BlockPos.m_121940_(new BlockPos(-9, 0, -9), new BlockPos(9, 0, 9)).forEach(pos -> level.m_46597_(pos, STONE.m_49966_()));
        return level;
    }

    static void set(Level level, Block block, int x, int y, int z) {
        level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    static boolean is(Level level, Block block, int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60713_(block);
    }

    static InteractionResult use(Item item, ItemStack stack, Level level, int x, int y, int z) {
        // Clicks the top face of (x, y, z) while facing east, with a holder at no position; a
        // block item therefore targets (x, y + 1, z), so use(pathItem, null, level, 0, 0, 0)
        // places at (0, 1, 0).
        return item.m_6225_(new UseOnContext(level, new LivingEntity(level, null), Direction.EAST, InteractionHand.MAIN_HAND, stack, new BlockPos(x, y, z), Direction.UP));
    }

    static void detonate(Level level, Vec3 center, List<BlockPos> affected) {
        // Cleared first so that a null afterwards proves this detonation sent no packet.
        SimpleChannel.lastReceived = null;
        // The explosion starts at power 4; the affected list is passed as is, so handlers can
        // empty it, as one test expects.
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(level, new Explosion(level, center, 4), affected));
    }

    static List<Vector3f> frame(Stage stage) {
        // Reset so that an event which draws nothing returns an empty list, not an earlier batch.
        Tesselator.m_85913_().lastBatch = List.of();
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, new PoseStack(), 1));
        return Tesselator.m_85913_().lastBatch;
    }

    static void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    static boolean cameraStill() {
        ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles();
        MinecraftForge.EVENT_BUS.post(angles);
        // Still means every angle the handlers left is exactly zero; any shake leaves at least one
        // of them non-zero.
        return angles.getPitch() == 0 && angles.getYaw() == 0 && angles.getRoll() == 0;
    }

    @Test
    void loadingRegistersEverything() {
        assertInstanceOf(GunpowderPathBlock.class, path);
        ModSounds.ULTRA_EXPLOSION.get();
        assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.LAYERS.get(path));
    }

    @Test
    void tabListsBothItemsWithThePathAsIcon() {
        assertEquals(List.of(pathItem, lighter), GardeRel.GARDEREL_TAB.get().items());
        assertSame(pathItem, GardeRel.GARDEREL_TAB.get().icon.get().item);
    }

    @Test
    void tooltipsHaveTheirKeyAndColour() {
        List<Component> tooltip = new ArrayList<>();
        pathItem.m_7373_(null, null, tooltip, null);
        lighter.m_7373_(null, null, tooltip, null);
        assertEquals(List.of(new Component("tooltip.garderel.gunpowder_path", ChatFormatting.GRAY), new Component("tooltip.garderel.smart_lighter", ChatFormatting.GOLD)), tooltip);
    }

    @Test
    void pathFacesThePlayerAndIsRefusedOnAirAndOnAPath() {
        ServerLevel level = floor();
        assertEquals(InteractionResult.CONSUME, use(pathItem, null, level, 0, 0, 0));
        assertEquals(Direction.EAST, level.m_8055_(new BlockPos(0, 1, 0)).m_61143_(GunpowderPathBlock.FACING));
        // Clicking the path's own top targets (0, 2, 0) above a path, and (0, 5, 0) targets (0, 6,
        // 0) over air; both are refused.
        assertEquals(InteractionResult.FAIL, use(pathItem, null, level, 0, 1, 0));
        assertEquals(InteractionResult.FAIL, use(pathItem, null, level, 0, 5, 0));
    }

    @Test
    void fuseBurnsCellByCellUpAndDownStopsAtAGapAndSetsOffTnt() {
        ServerLevel level = floor();
        set(level, STONE, 3, 1, 0);
        set(level, TNT, 5, 1, 0);
        // Places paths at y = 1 for x = -2, 0, 1, 2 and 4, and at y = 2 on the stone step at x =
        // 3; x = -1 stays empty as a gap.
        for (int x : new int[] {-2, 0, 1, 2, 3, 4}) use(pathItem, null, level, x, x == 3 ? 1 : 0, 0);
        // Starts the fuse by scheduling the path at (0, 1, 0) one tick ahead.
        level.m_186460_(new BlockPos(0, 1, 0), path, 1);
        List<Integer> litAt = new ArrayList<>();
        for (int tick = 1; tick < 12; tick++) {
            level.tick();
            // Looks for fire only at the next expected cell: x equals the number of cells already
            // lit, and y is 2 for the fourth cell, the one on the step.
            if (is(level, FIRE, litAt.size(), litAt.size() == 3 ? 2 : 1, 0)) litAt.add(tick);
        }
        // One cell every two ticks: (0,1) at tick 1, (1,1) at 3, (2,1) at 5, (3,2) at 7 going up,
        // and (4,1) at 9 coming down.
        assertEquals(List.of(1, 3, 5, 7, 9), litAt);
        // The path beyond the gap never lights, and the TNT at x = 5 is replaced by a primed
        // entity.
        assertTrue(is(level, path, -2, 1, 0) && level.m_46859_(new BlockPos(5, 1, 0)));
        assertInstanceOf(PrimedTnt.class, level.entities.get(0));
    }

    @Test
    void lighterLightsPathsAndTntOnly() {
        ServerLevel level = floor();
        ItemStack stack = new ItemStack(lighter);
        use(pathItem, null, level, 0, 0, 0);
        set(level, TNT, 2, 1, 0);
        // Stone is not lit: PASS, and the total damage of 2 below shows this use cost nothing.
        assertEquals(InteractionResult.PASS, use(lighter, stack, level, 4, 0, 0));
        assertEquals(InteractionResult.CONSUME, use(lighter, stack, level, 0, 1, 0));
        assertEquals(InteractionResult.CONSUME, use(lighter, stack, level, 2, 1, 0));
        // Two successful uses give damage 2; the TNT is swapped for a primed entity at once, while
        // the path only turns to fire on the next tick.
        assertTrue(stack.damage == 2 && level.m_46859_(new BlockPos(2, 1, 0)) && is(level, path, 0, 1, 0));
        assertInstanceOf(PrimedTnt.class, level.entities.get(0));
        level.tick();
        assertTrue(is(level, FIRE, 0, 1, 0));
    }

    @Test
    void explosionAbsorbsTntWithinFourUpToTheCap() {
        ServerLevel level = floor();
        set(level, TNT, 2, 1, 0);
        set(level, TNT, 0, 5, -4);
        set(level, TNT, 9, 1, 0);
        set(level, Blocks.f_50752_, 1, 1, 0);
        // (9, 1, 0) starts in the list and must be taken out, although its TNT, 9 blocks from the
        // centre, stays in place.
        List<BlockPos> affected = new ArrayList<>(List.of(new BlockPos(9, 1, 0)));
        detonate(level, new Vec3(0.5, 1.5, 0.5), affected);
        // Two TNT are absorbed, (2, 1, 0) at distance 2 and (0, 5, -4), and the power carried
        // rises from 4 to 6.4.
        assertEquals(6.4f, ((ExplosionPacket) SimpleChannel.lastReceived).power(), 1e-4f);
        assertTrue(affected.isEmpty() && is(level, TNT, 9, 1, 0) && is(level, Blocks.f_50752_, 1, 1, 0));
        // Both absorbed TNT and the stone under the centre are gone.
        assertTrue(level.m_46859_(new BlockPos(2, 1, 0)) && level.m_46859_(new BlockPos(0, 5, -4)) && level.m_46859_(new BlockPos(0, 0, 0)));
        Block planks = new Block(BlockBehaviour.Properties.m_284310_().flammable());
        BlockPos.m_121940_(new BlockPos(-6, 0, -6), new BlockPos(6, 0, 6)).forEach(pos -> level.m_46597_(pos, planks.m_49966_()));
        BlockPos.m_121940_(new BlockPos(-2, 1, -2), new BlockPos(2, 1, 2)).forEach(pos -> level.m_46597_(pos, TNT.m_49966_()));
        // 25 TNT on a flammable floor; the list is the one emptied above.
        detonate(level, new Vec3(0.5, 1.5, 0.5), affected);
        // That much TNT reaches the cap, so the power is exactly 20.
        assertEquals(20, ((ExplosionPacket) SimpleChannel.lastReceived).power());
        assertTrue(level.blocks.values().stream().anyMatch(state -> state.m_60713_(FIRE)));

        ClientLevel client = new ClientLevel();
        set(client, TNT, 1, 1, 0);
        // On a client level nothing is removed and no packet goes out.
        detonate(client, new Vec3(0.5, 1.5, 0.5), affected);
        assertTrue(is(client, TNT, 1, 1, 0) && SimpleChannel.lastReceived == null);
    }

    @Test
    void packetBringsTheWaveToTheClientAtTheCentreWithThePower() {
        detonate(new ServerLevel(), new Vec3(100.5, 64.25, -7.5), new ArrayList<>());
        List<Vector3f> drawn = frame(Stage.AFTER_TRANSLUCENT_BLOCKS);
        assertFalse(drawn.isEmpty());
        // Without a tick, every vertex sits 4 × 3 × 0.08 = 0.96 blocks from the centre.
        for (Vector3f vertex : drawn) assertEquals(4 * 3 * 0.08f, vertex.distance(100.5f, 64.25f, -7.5f), 1e-3f);
    }

    @Test
    void shockwaveGrowsUntilNearlyFullAndCameraSettles() {
        // Drains waves left by other tests, whose order is not fixed, by ticking until a frame
        // draws nothing.
        for (int frame = 0; frame < 999 && !frame(Stage.AFTER_TRANSLUCENT_BLOCKS).isEmpty(); frame++) tick();
        ClientExplosionRenderer.addWave(new Vec3(0, 0, 0), 4);
        // The solid-block stage draws nothing, while the camera already shakes.
        assertTrue(frame(Stage.AFTER_SOLID_BLOCKS).isEmpty() && !cameraStill());
        // Drawing twice without a tick gives the same vertex, so only ticks move the wave forward.
        assertEquals(frame(Stage.AFTER_TRANSLUCENT_BLOCKS).get(0), frame(Stage.AFTER_TRANSLUCENT_BLOCKS).get(0));
        float radius = 0;
        int ticks = 0;
        // The radius is the first vertex's length, that is its distance from the wave at the
        // origin; each pass records it and then ticks.
        for (List<Vector3f> drawn; !(drawn = frame(Stage.AFTER_TRANSLUCENT_BLOCKS)).isEmpty(); radius = drawn.get(0).length(), ticks++) {
            // Each drawn radius is larger than the one before it, and every radius before the last
            // stays under 11.4.
            assertTrue(radius < drawn.get(0).length() && radius < 11.4f);
            tick();
        }
        // The last frame drawn reached 11.4, and after it the wave drew nothing.
        assertTrue(radius >= 11.4f);
        // Ticks on until 75 ticks in total, by which time the shake has ended.
        for (; ticks < 75; ticks++) tick();
        assertTrue(cameraStill());
    }
}
