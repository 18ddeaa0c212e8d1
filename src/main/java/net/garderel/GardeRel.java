/*
 * Mod entry point that adds a custom explosion on top of vanilla detonations. The constructor
 * attaches the deferred registries and two lifecycle listeners to the mod bus, and registers the
 * instance on the Forge game bus so onExplosion receives events. Common setup registers
 * ExplosionPacket on CHANNEL, and client setup assigns a render layer to the gunpowder path block.
 * On a server-side detonation, onExplosion consumes nearby Blocks.f_50077_ blocks to raise power,
 * places Blocks.f_50083_ over flammable ground, breaks blocks itself in place of vanilla's list,
 * and sends the result to nearby players.
 */
package net.garderel;

import java.util.Random;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.garderel.init.ModBlocks;
import net.garderel.init.ModItems;
import net.garderel.init.ModSounds;
import net.garderel.network.ExplosionPacket;
import net.garderel.vfx.CinemaVFX;

@Mod(GardeRel.MODID)
public class GardeRel {
    public static final String MODID = "garderel";
    private static final Random random = new Random();
    
    /**
     * Both sides report protocol "1" and accept only exactly "1", so a peer with any other version
     * string is refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
        new ResourceLocation(MODID, "main"),
        () -> "1", "1"::equals, "1"::equals);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = 
        DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * The supplier runs only when CREATIVE_TABS fires, so the ModItems entries it reads with get()
     * must already be registered by then.
     */
    public static final RegistryObject<CreativeModeTab> GARDEREL_TAB = CREATIVE_TABS.register("garderel_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.GUNPOWDER_PATH_ITEM.get()))
            .m_257941_(Component.m_237115_("creativetab.garderel"))
            .m_257501_((parameters, output) -> {
                output.m_246326_(ModItems.GUNPOWDER_PATH_ITEM.get());
                output.m_246326_(ModItems.SMART_LIGHTER.get());
            }).m_257652_());

    /**
     * Every deferred register must be attached here in the constructor, before the registry events
     * fire; attaching later would leave its entries unregistered.
     */
    public GardeRel() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(eventBus);
        ModItems.ITEMS.register(eventBus);
        ModSounds.SOUND_EVENTS.register(eventBus);
        CREATIVE_TABS.register(eventBus);
        eventBus.addListener(this::commonSetup);
        eventBus.addListener(this::clientSetup);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // enqueueWork defers the render-layer call to the main thread after the parallel setup
        // phase.
        event.enqueueWork(() -> {
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GUNPOWDER_PATH.get(), RenderType.m_110463_());
        });
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // The packet takes discriminator 0 on CHANNEL, and consumerMainThread makes handle run on
        // the receiving side's main thread.
        event.enqueueWork(() -> CHANNEL.messageBuilder(ExplosionPacket.class, 0)
            .encoder(ExplosionPacket::encode).decoder(ExplosionPacket::decode)
            .consumerMainThread(ExplosionPacket::handle).add());
    }

    @SubscribeEvent
    public void onExplosion(ExplosionEvent.Detonate event) {
        Level level = event.getLevel();
        // Client-side detonations return here untouched, so everything below runs only on the
        // server.
        if (!(level instanceof ServerLevel serverLevel)) return;
        Vec3 center = event.getExplosion().getPosition();
        BlockPos centerPos = BlockPos.m_274446_(center);

        // Scans a 9x9x9 cube (729 positions) around the block containing the centre.
        float extraPower = 0;
        int searchRange = 4;
        for (BlockPos pos : BlockPos.m_121940_(centerPos.m_7918_(-searchRange, -searchRange, -searchRange), centerPos.m_7918_(searchRange, searchRange, searchRange))) {
            // Each Blocks.f_50077_ found is passed to m_7471_ and adds 1.2 to the power.
            if (level.m_8055_(pos).m_60713_(Blocks.f_50077_)) {
                level.m_7471_(pos, false);
                extraPower += 1.2f;
            }
        }
        // Base 4 plus the bonus, capped at 20; with 3 found, 4 + 3.6 = 7.6; 13 give 19.6 and 14
        // would give 20.8, which is capped to 20.
        float totalPower = Math.min(4.0f + extraPower, 20.0f);

        level.m_5594_(null, centerPos, ModSounds.ULTRA_EXPLOSION.get(), SoundSource.BLOCKS, 4.0f, 1.0f);
        CinemaVFX.spawnUltraExplosion(serverLevel, center, totalPower);

        // Огонь
        int fireRadius = (int)(totalPower * 1.2);
        // With power 7.6 the fire radius is (int)9.12 = 9, giving a box ±9 wide and from one below
        // to two above the centre.
        for (BlockPos pos : BlockPos.m_121940_(centerPos.m_7918_(-fireRadius, -1, -fireRadius), centerPos.m_7918_(fireRadius, 2, fireRadius))) {
            // Each position gets a 15% roll, and the block is placed only if the ground is
            // flammable on its top face and the space above passes m_46859_.
            if (random.nextFloat() < 0.15) {
                BlockPos up = pos.m_7494_();
                if (level.m_8055_(pos).isFlammable(level, pos, Direction.UP) && level.m_46859_(up)) {
                    level.m_46597_(up, Blocks.f_50083_.m_49966_());
                }
            }
        }

        // Emptying vanilla's list means the loop below decides alone which blocks break.
        event.getAffectedBlocks().clear();
        // For power 7.6, radius = (int)9.88 = 9; the d < radius test below trims the cube to a
        // sphere.
        int radius = (int)(totalPower * 1.3);
        for (BlockPos pos : BlockPos.m_121940_(centerPos.m_7918_(-radius, -radius, -radius), centerPos.m_7918_(radius, radius, radius))) {
            BlockState state = level.m_8055_(pos);
            // Positions where m_60795_ holds, or that hold Blocks.f_50752_ or Blocks.f_50083_, are
            // never broken.
            if (state.m_60795_() || state.m_60713_(Blocks.f_50752_) || state.m_60713_(Blocks.f_50083_)) continue;
            double d = Math.sqrt(pos.m_203193_(center));
            // The break chance falls with distance: at power 7.6, d = 2 gives 7.6 / 5.5 > 1
            // (certain), while d = 8 gives 7.6 / 17.5 ≈ 0.43.
            if (d < radius && random.nextFloat() < (totalPower / (float)(d * 2.0 + 1.5))) {
                level.m_46961_(pos, false);
                if (random.nextFloat() < 0.2) {
                    // About one broken block in five becomes a falling entity, built from the
                    // state read before the break.
                    FallingBlockEntity entity = FallingBlockEntity.m_201971_(level, pos, state);
                    Vec3 dir = Vec3.m_82512_(pos).m_82546_(center).m_82541_().m_82490_(0.5);
                    entity.m_20256_(dir.m_82520_(0, 0.4, 0));
                    level.m_7967_(entity);
                }
            }
        }

        // Reaches players within 250 blocks of the centre in serverLevel's dimension, carrying the
        // final capped power.
        CHANNEL.send(PacketDistributor.NEAR.with(() -> 
            new PacketDistributor.TargetPoint(center.f_82479_, center.f_82480_, center.f_82481_, 250, serverLevel.m_46472_())), 
            new ExplosionPacket(center.f_82479_, center.f_82480_, center.f_82481_, totalPower));
    }
}
