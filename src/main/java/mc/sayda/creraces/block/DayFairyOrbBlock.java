/*
 * Defines a block whose use checks the player's IsRace value in the PLAYER_VARIABLES attachment.
 * Only a value of 5 leads it to call MakeDayFairyProcedure with the world, the block's integer
 * coordinates and the player.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.procedures.MakeDayFairyProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class DayFairyOrbBlock extends Block {
	public DayFairyOrbBlock() {
		super(BlockBehaviour.Properties.of());
	}

	/**
	 * A fairy whose kind is not chosen yet (IsRace 5) becomes a day fairy.
	 */
	@Override
	public InteractionResult use(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The result of the parent call is thrown away; only the return below counts.
		super.use(blockstate, world, pos, entity, hand, hit);
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 5)
			MakeDayFairyProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		// SUCCESS is returned even when IsRace is not 5, so a non-matching player's use is still
		// treated as handled.
		return InteractionResult.SUCCESS;
	}
}
