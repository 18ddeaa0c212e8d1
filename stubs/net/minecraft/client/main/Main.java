// Stand-in for the game's main: loads the mod and plays one scene.
package net.minecraft.client.main;

import java.util.*;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.network.simple.*;
import net.minecraftforge.registries.*;

import static java.lang.System.out;

public class Main {
    /**
     * Scripts one scene instead of starting the game, unlike Minecraft's Main, which parses its
     * arguments and runs the client. It loads the mod, prints the registries, the tab and the
     * tooltips, places paths and uses the lighter, and ticks the server until an explosion packet
     * is recorded. It then posts render, camera and tick events each frame until the camera angles
     * are back at zero.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        ModLoader.REGISTRIES.forEach((registry, entries) -> out.println("1. " + registry.location() + ": " + entries.keySet()));
        Item pathItem = get(ForgeRegistries.ITEMS, "gunpowder_path"), lighter = get(ForgeRegistries.ITEMS, "smart_lighter");
        out.println("1. the path's render layer: " + ItemBlockRenderTypes.LAYERS.get(get(ForgeRegistries.BLOCKS, "gunpowder_path")).name());
        CreativeModeTab tab = get(Registries.f_279569_, "garderel_tab");
        out.println("2. tab " + tab.title.key() + ", the path is its icon: " + (tab.icon.get().item == pathItem) + ", it lists the path and the lighter: " + tab.items().equals(List.of(pathItem, lighter)));
        ServerLevel server = new ServerLevel();
        List<Component> tooltips = new ArrayList<>();
        for (Item item : tab.items()) item.m_7373_(new ItemStack(item), server, tooltips, TooltipFlag.NORMAL);
        out.println("3. tooltips: " + tooltips);

        Minecraft client = Minecraft.m_91087_();
        client.f_91073_ = new ClientLevel();
        client.f_91063_.m_109153_().position = new Vec3(10, 4, 16);
        Block stone = new Block(BlockBehaviour.Properties.m_284310_()), planks = new Block(BlockBehaviour.Properties.m_284310_().flammable());
        fill(server, -2, 0, -9, 22, 0, 9, stone);
        fill(server, 1, 1, -9, 19, 1, -9, planks);
        fill(server, 10, 1, 0, 12, 1, 0, Blocks.f_50077_);
        server.m_46597_(new BlockPos(11, 1, -1), Blocks.f_50077_.m_49966_());
        server.m_46597_(new BlockPos(10, 1, 1), Blocks.f_50752_.m_49966_());
        server.m_46597_(new BlockPos(5, 1, 0), stone.m_49966_());
        LivingEntity player = new LivingEntity(server, new Vec3(-1, 1, 0.5));
        ItemStack paths = new ItemStack(pathItem), lighterStack = new ItemStack(lighter);
        for (int x = 0; x < 11; x++) {
            BlockPos on = x < 10 ? new BlockPos(x, x == 5 ? 1 : 0, 0) : new BlockPos(2, 1, 0);
            out.println("4. path placed facing EAST on " + on + ": " + pathItem.m_6225_(new UseOnContext(server, player, Direction.EAST, InteractionHand.MAIN_HAND, paths, on, Direction.UP)) + ", " + server.m_8055_(on.m_7494_()).m_61143_(HorizontalDirectionalBlock.f_54117_));
        }
        for (BlockPos on : List.of(new BlockPos(0, 0, -3), new BlockPos(0, 1, 0))) {
            out.println("5. lighter used on " + on + ": " + lighter.m_6225_(new UseOnContext(server, player, Direction.EAST, InteractionHand.MAIN_HAND, lighterStack, on, Direction.UP)) + ", its damage " + lighterStack.damage);
        }

        Set<BlockPos> burnt = new HashSet<>();
        for (int tick = 1; SimpleChannel.lastReceived == null; tick++) {
            server.tick();
            for (BlockPos pos : server.blocks.keySet()) {
                if (server.m_8055_(pos).m_60713_(Blocks.f_50083_) && burnt.add(pos) && tick < 20) out.println("6. tick " + tick + ": fire at " + pos);
            }
        }
        out.println("6. after the explosion: TNT left " + server.blocks.values().stream().filter(state -> state.m_60713_(Blocks.f_50077_)).count() + "; sent " + SimpleChannel.lastReceived + "; fires on planks: " + server.blocks.keySet().stream().filter(pos -> server.m_8055_(pos.m_7495_()).m_60713_(planks)).count()
            + ", falling blocks: " + server.entities.size() + ", bedrock standing: " + server.m_8055_(new BlockPos(10, 1, 1)).m_60713_(Blocks.f_50752_));
        out.println("6. sounds: " + server.sounds + ", particles: " + server.particles + ", on the client: " + client.f_91073_.particles);

        out.println("7. client received " + SimpleChannel.lastReceived);
        Tesselator tesselator = Tesselator.m_85913_();
        for (int tick = 1, done = 0; done == 0; tick++) {
            ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles();
            tesselator.lastBatch = List.of();
            MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, new PoseStack(), 0.5f));
            MinecraftForge.EVENT_BUS.post(angles);
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            done = angles.getPitch() == 0 && angles.getYaw() == 0 && angles.getRoll() == 0 ? 1 : 0;
            if (tick % 5 == 1 || done == 1) out.printf("7. frame %d: %d vertices at AFTER_TRANSLUCENT_BLOCKS, %.2f from the centre; camera pitch %.2f yaw %.2f roll %.2f%n", tick, tesselator.lastBatch.size(),
                tesselator.lastBatch.isEmpty() ? 0 : tesselator.lastBatch.get(0).distance(0.5f, -2.5f, -15.5f), angles.getPitch(), angles.getYaw(), angles.getRoll());
        }
    }

    private static void fill(ServerLevel level, int x1, int y1, int z1, int x2, int y2, int z2, Block block) {
        BlockPos.m_121940_(new BlockPos(x1, y1, z1), new BlockPos(x2, y2, z2)).forEach(pos -> level.m_46597_(pos, block.m_49966_()));
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(ResourceKey<T> registry, String path) {
        return (T) ModLoader.REGISTRIES.get(registry).get(new ResourceLocation("garderel", path));
    }
}
