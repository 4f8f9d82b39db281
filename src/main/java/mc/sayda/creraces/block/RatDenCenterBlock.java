/*
 * Defines a block whose use opens RatDenCenterGUIMenu for a server-side player, passing the menu a
 * buffer that holds the block's position.
 */
package mc.sayda.creraces.block;

import io.netty.buffer.Unpooled;

import mc.sayda.creraces.world.inventory.RatDenCenterGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class RatDenCenterBlock extends Block {
	public RatDenCenterBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public InteractionResult use(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.use(blockstate, world, pos, entity, hand, hit);
		// Only a ServerPlayer takes this branch, so the menu opens just on the server and the
		// client screen follows from the server's sync. The lambda builds a fresh buffer with the
		// position for the server-side menu. The pos given to openMenu is written into the opening
		// packet, so the client menu sees the same block. The title is the literal text
		// RatDenCenterGUI.
		if (entity instanceof ServerPlayer _ent)
			_ent.openMenu(new SimpleMenuProvider((id, inventory, player) -> new RatDenCenterGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)), Component.literal("RatDenCenterGUI")), pos);
		// SUCCESS is returned on both sides, even on the client, where nothing was opened by this
		// method.
		return InteractionResult.SUCCESS;
	}
}
