/*
 * Registers one block, the GunpowderPathBlock under the id "gunpowder_path", in the "garderel"
 * namespace through a Forge deferred register. Its properties come from a chain of builder calls
 * that includes PushReaction.DESTROY, so a piston that pushes the block breaks it instead of
 * moving it.
 */
package net.garderel.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.garderel.block.GunpowderPathBlock;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
        DeferredRegister.create(ForgeRegistries.BLOCKS, "garderel");

    /**
     * The supplier delays building the block until registration runs, so GUNPOWDER_PATH.get() is
     * only valid after that; the block item in ModItems calls get() inside its own supplier for
     * this reason.
     */
    public static final RegistryObject<Block> GUNPOWDER_PATH = BLOCKS.register(
        "gunpowder_path",
        () -> new GunpowderPathBlock(
            BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283818_)
                .m_60955_()
                .m_278166_(PushReaction.DESTROY)
                .m_60966_()
                .m_60918_(SoundType.f_56746_)
        )
    );
}
