/*
 * Keeps two groups of mod state and the packets that copy them to clients. PlayerVariables is
 * stored on each player as a saved attachment. The server sends a player's copy to that player on
 * login, respawn and dimension change, and whenever code calls syncPlayerVariables; Clone carries
 * it over to the new player entity. MapVariables is one set shared by every dimension and saved
 * with the overworld. On the server, get returns that saved instance; on clients it returns a
 * static copy that SavedDataSyncMessage overwrites. Both packets are acted on only when they
 * arrive client-bound, and only on the main thread.
 */
package mc.sayda.creraces.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The mod's variables: one set per player, attached to the player and copied to its client, and one
 * set per world, kept as saved data of the overworld.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreracesModVariables {
	/**
	 * Holds the attachment type until registry time under the "creraces" namespace. A
	 * DeferredRegister only takes effect once it has been registered on the mod event bus.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "creraces");
	/**
	 * Being serializable, the attachment is saved and loaded with the player through serializeNBT
	 * and deserializeNBT. The first getData on a player without it creates a fresh PlayerVariables
	 * with the field defaults.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void registerMessages(RegisterPayloadHandlerEvent event) {
		// The first argument of each pair reads a packet from the buffer, and the second handles
		// it. Each handler checks the flow itself, so a packet arriving in the wrong direction is
		// ignored.
		event.registrar("creraces").play(PlayerVariablesSyncMessage.ID, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handleData)
				.play(SavedDataSyncMessage.ID, SavedDataSyncMessage::new, SavedDataSyncMessage::handleData);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The check on ServerPlayer limits the sync to the server side. The world variables
			// are sent only here, at login; later changes reach clients through syncData
			// broadcasts.
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(player);
				PacketDistributor.PLAYER.with(player).send(new SavedDataSyncMessage(MapVariables.get(player.level()).save(new CompoundTag())));
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// After a respawn, the player's copy is sent again so the client matches the server's
			// data, including what Clone carried over.
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(player);
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// The player's copy is sent again after each dimension change as well, keeping the
			// client's copy in step with the server's.
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(player);
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables clone = new PlayerVariables();
			clone.deserializeNBT(event.getOriginal().getData(PLAYER_VARIABLES).serializeNBT());
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}

	/**
	 * The values below are the defaults for a world with no saved data yet. Once data is loaded,
	 * read replaces them all.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "creraces_mapvars";
		public boolean AllowA1 = true;
		public boolean AllowA2 = true;
		public String RatKing = "";
		public double ratdenX = 0;
		public double ratdenY = 0;
		public double ratdenZ = 0;
		public double TotalGates = 0;
		public double TotalPockets = 0;
		public double WorldState = 0;

		/**
		 * Used by the data storage factory in get to rebuild the instance from the overworld's
		 * saved tag.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Also used on clients to overwrite clientSide from a sync packet. Any key missing from
		 * the tag reads as false, 0 or an empty string, not as the defaults above; for example,
		 * AllowA1 becomes false.
		 */
		public void read(CompoundTag nbt) {
			AllowA1 = nbt.getBoolean("AllowA1");
			AllowA2 = nbt.getBoolean("AllowA2");
			RatKing = nbt.getString("RatKing");
			ratdenX = nbt.getDouble("ratdenX");
			ratdenY = nbt.getDouble("ratdenY");
			ratdenZ = nbt.getDouble("ratdenZ");
			TotalGates = nbt.getDouble("TotalGates");
			TotalPockets = nbt.getDouble("TotalPockets");
			WorldState = nbt.getDouble("WorldState");
		}

		@Override
		public CompoundTag save(CompoundTag nbt) {
			nbt.putBoolean("AllowA1", AllowA1);
			nbt.putBoolean("AllowA2", AllowA2);
			nbt.putString("RatKing", RatKing);
			nbt.putDouble("ratdenX", ratdenX);
			nbt.putDouble("ratdenY", ratdenY);
			nbt.putDouble("ratdenZ", ratdenZ);
			nbt.putDouble("TotalGates", TotalGates);
			nbt.putDouble("TotalPockets", TotalPockets);
			nbt.putDouble("WorldState", WorldState);
			return nbt;
		}

		/**
		 * Call this after changing any field. setDirty makes the server write the data at its next
		 * save. On a server world the full tag is also broadcast to every connected player; on a
		 * client it only marks the local copy.
		 */
		public void syncData(LevelAccessor world) {
			this.setDirty();
			if (world instanceof Level && !world.isClientSide())
				PacketDistributor.ALL.noArg().send(new SavedDataSyncMessage(save(new CompoundTag())));
		}

		/**
		 * The single copy that every non-server world reads and writes. It is filled only by
		 * SavedDataSyncMessage and is never saved to disk.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * Every ServerLevel resolves to the overworld's storage, so the nether and the end share
		 * the same instance. computeIfAbsent loads the data from disk on first use, or creates it
		 * with the field defaults if there is none.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel serverLevel) {
				return serverLevel.getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries the whole MapVariables tag written by save, not just the fields that changed.
	 */
	public record SavedDataSyncMessage(CompoundTag data) implements CustomPacketPayload {
		public static final ResourceLocation ID = new ResourceLocation("creraces", "saved_data_sync");

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this(buffer.readNbt());
		}

		@Override
		public void write(final FriendlyByteBuf buffer) {
			buffer.writeNbt(data);
		}

		@Override
		public ResourceLocation id() {
			return ID;
		}

		/**
		 * Applied only when the packet comes from the server. submitAsync moves the read onto the
		 * client's main thread, so game code never sees clientSide half-written.
		 */
		public static void handleData(final SavedDataSyncMessage message, final PlayPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND)
				context.workHandler().submitAsync(() -> MapVariables.clientSide.read(message.data));
		}
	}

	/**
	 * Most fields default to 0. The exceptions are Size, which starts at 1, UseHints, which starts
	 * true, and the two strings, which start empty.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double IsRace = 0;
		public double IsRace2 = 0;
		public double Faction = 0;
		public double RaceRanking = 0;
		public double ResourceBar = 0;
		public double PCD = 0;
		public double A1CD = 0;
		public double A2CD = 0;
		public double UltimateCooldown = 0;
		public double UltimateCooldown2 = 0;
		public double PassiveCooldown = 0;
		public double PassiveStacks = 0;
		public double AP = 0;
		public double AD = 0;
		public double AH = 0;
		public double CR = 0;
		public double Energy = 0;
		public double Rage = 0;
		public double Size = 1;
		public double Karma = 0;
		public double karmaState = 0;
		public double RaceAbilityToggle = 0;
		public double RaceAbilityKeep = 0;
		public double SkillSelect = 0;
		public double SkillPoints = 0;
		public double dx = 0;
		public double dy = 0;
		public double dz = 0;
		public double px = 0;
		public double py = 0;
		public double pz = 0;
		public double Soul = 0;
		public double TempValue1 = 0;
		public double TempValue2 = 0;
		public double TempValue3 = 0;
		public double TempValue4 = 0;
		public double Coins = 0;
		public double Mana = 0;
		public double Grit = 0;
		public double SkillLevel = 0;
		public double AbilitySwitching = 0;
		public double RaceStyle = 0;
		public double ItemStacks = 0;
		public double RaceOverlays = 0;
		public double ButtonPos = 0;
		public double Trail = 0;
		public double TrailState = 0;
		public double HasPocket = 0;
		public double PocketSize = 0;
		public double HumanCheck = 0;
		public double HasSubRace = 0;
		public boolean HasChoosenRace = false;
		public boolean RaceUpdate = false;
		public boolean UseHints = true;
		public String RaceString = "";
		public String raceTeam = "";

		@Override
		public CompoundTag serializeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("IsRace", IsRace);
			nbt.putDouble("IsRace2", IsRace2);
			nbt.putDouble("Faction", Faction);
			nbt.putDouble("RaceRanking", RaceRanking);
			nbt.putDouble("ResourceBar", ResourceBar);
			nbt.putDouble("PCD", PCD);
			nbt.putDouble("A1CD", A1CD);
			nbt.putDouble("A2CD", A2CD);
			nbt.putDouble("UltimateCooldown", UltimateCooldown);
			nbt.putDouble("UltimateCooldown2", UltimateCooldown2);
			nbt.putDouble("PassiveCooldown", PassiveCooldown);
			nbt.putDouble("PassiveStacks", PassiveStacks);
			nbt.putDouble("AP", AP);
			nbt.putDouble("AD", AD);
			nbt.putDouble("AH", AH);
			nbt.putDouble("CR", CR);
			nbt.putDouble("Energy", Energy);
			nbt.putDouble("Rage", Rage);
			nbt.putDouble("Size", Size);
			nbt.putDouble("Karma", Karma);
			nbt.putDouble("karmaState", karmaState);
			nbt.putDouble("RaceAbilityToggle", RaceAbilityToggle);
			nbt.putDouble("RaceAbilityKeep", RaceAbilityKeep);
			nbt.putDouble("SkillSelect", SkillSelect);
			nbt.putDouble("SkillPoints", SkillPoints);
			nbt.putDouble("dx", dx);
			nbt.putDouble("dy", dy);
			nbt.putDouble("dz", dz);
			nbt.putDouble("px", px);
			nbt.putDouble("py", py);
			nbt.putDouble("pz", pz);
			nbt.putDouble("Soul", Soul);
			nbt.putDouble("TempValue1", TempValue1);
			nbt.putDouble("TempValue2", TempValue2);
			nbt.putDouble("TempValue3", TempValue3);
			nbt.putDouble("TempValue4", TempValue4);
			nbt.putDouble("Coins", Coins);
			nbt.putDouble("Mana", Mana);
			nbt.putDouble("Grit", Grit);
			nbt.putDouble("SkillLevel", SkillLevel);
			nbt.putDouble("AbilitySwitching", AbilitySwitching);
			nbt.putDouble("RaceStyle", RaceStyle);
			nbt.putDouble("ItemStacks", ItemStacks);
			nbt.putDouble("RaceOverlays", RaceOverlays);
			nbt.putDouble("ButtonPos", ButtonPos);
			nbt.putDouble("Trail", Trail);
			nbt.putDouble("TrailState", TrailState);
			nbt.putDouble("HasPocket", HasPocket);
			nbt.putDouble("PocketSize", PocketSize);
			nbt.putDouble("HumanCheck", HumanCheck);
			nbt.putDouble("HasSubRace", HasSubRace);
			nbt.putBoolean("HasChoosenRace", HasChoosenRace);
			nbt.putBoolean("RaceUpdate", RaceUpdate);
			nbt.putBoolean("UseHints", UseHints);
			nbt.putString("RaceString", RaceString);
			nbt.putString("raceTeam", raceTeam);
			return nbt;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			IsRace = nbt.getDouble("IsRace");
			IsRace2 = nbt.getDouble("IsRace2");
			Faction = nbt.getDouble("Faction");
			RaceRanking = nbt.getDouble("RaceRanking");
			ResourceBar = nbt.getDouble("ResourceBar");
			PCD = nbt.getDouble("PCD");
			A1CD = nbt.getDouble("A1CD");
			A2CD = nbt.getDouble("A2CD");
			UltimateCooldown = nbt.getDouble("UltimateCooldown");
			UltimateCooldown2 = nbt.getDouble("UltimateCooldown2");
			PassiveCooldown = nbt.getDouble("PassiveCooldown");
			PassiveStacks = nbt.getDouble("PassiveStacks");
			AP = nbt.getDouble("AP");
			AD = nbt.getDouble("AD");
			AH = nbt.getDouble("AH");
			CR = nbt.getDouble("CR");
			Energy = nbt.getDouble("Energy");
			Rage = nbt.getDouble("Rage");
			Size = nbt.getDouble("Size");
			Karma = nbt.getDouble("Karma");
			karmaState = nbt.getDouble("karmaState");
			RaceAbilityToggle = nbt.getDouble("RaceAbilityToggle");
			RaceAbilityKeep = nbt.getDouble("RaceAbilityKeep");
			SkillSelect = nbt.getDouble("SkillSelect");
			SkillPoints = nbt.getDouble("SkillPoints");
			dx = nbt.getDouble("dx");
			dy = nbt.getDouble("dy");
			dz = nbt.getDouble("dz");
			px = nbt.getDouble("px");
			py = nbt.getDouble("py");
			pz = nbt.getDouble("pz");
			Soul = nbt.getDouble("Soul");
			TempValue1 = nbt.getDouble("TempValue1");
			TempValue2 = nbt.getDouble("TempValue2");
			TempValue3 = nbt.getDouble("TempValue3");
			TempValue4 = nbt.getDouble("TempValue4");
			Coins = nbt.getDouble("Coins");
			Mana = nbt.getDouble("Mana");
			Grit = nbt.getDouble("Grit");
			SkillLevel = nbt.getDouble("SkillLevel");
			AbilitySwitching = nbt.getDouble("AbilitySwitching");
			RaceStyle = nbt.getDouble("RaceStyle");
			ItemStacks = nbt.getDouble("ItemStacks");
			RaceOverlays = nbt.getDouble("RaceOverlays");
			ButtonPos = nbt.getDouble("ButtonPos");
			Trail = nbt.getDouble("Trail");
			TrailState = nbt.getDouble("TrailState");
			HasPocket = nbt.getDouble("HasPocket");
			PocketSize = nbt.getDouble("PocketSize");
			HumanCheck = nbt.getDouble("HumanCheck");
			HasSubRace = nbt.getDouble("HasSubRace");
			HasChoosenRace = nbt.getBoolean("HasChoosenRace");
			RaceUpdate = nbt.getBoolean("RaceUpdate");
			UseHints = nbt.getBoolean("UseHints");
			RaceString = nbt.getString("RaceString");
			raceTeam = nbt.getString("raceTeam");
		}

		/**
		 * Sends this object only to the player it belongs to, so other clients never receive it.
		 * On a client entity it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.PLAYER.with(serverPlayer).send(new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Carries one player's full PlayerVariables, encoded on the wire as the tag from serializeNBT.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final ResourceLocation ID = new ResourceLocation("creraces", "player_variables_sync");

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// The fields are read into a fresh object, so decoding never touches the attachment
			// that is in use.
			this(new PlayerVariables());
			data.deserializeNBT(buffer.readNbt());
		}

		@Override
		public void write(final FriendlyByteBuf buffer) {
			buffer.writeNbt(data.serializeNBT());
		}

		@Override
		public ResourceLocation id() {
			return ID;
		}

		/**
		 * Applied only when the packet comes from the server. The values are copied into the
		 * client player's existing attachment rather than replacing it, so code holding that
		 * object sees the update.
		 */
		public static void handleData(final PlayerVariablesSyncMessage message, final PlayPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND)
				context.workHandler().submitAsync(() -> context.player().get().getData(PLAYER_VARIABLES).deserializeNBT(message.data.serializeNBT()));
		}
	}
}
