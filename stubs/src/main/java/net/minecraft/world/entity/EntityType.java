// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
	public static final EntityType<ServerPlayer> PLAYER = Registry.register(BuiltInRegistries.ENTITY_TYPE,
			ResourceLocation.withDefaultNamespace("player"), Builder.<ServerPlayer>of((type, level) -> null, MobCategory.MISC).build("player"));
	private final Builder<T> properties;
	private EntityType(Builder<T> properties) { this.properties = properties; }
	public T create(Level level) { return properties.factory.create(this, level); }
	public float getHeight() { return properties.height; }
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float height = 1.8F;
		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public EntityType<T> build(String key) { return new EntityType<>(this); }
		/**
		 * The width is dropped here, while Minecraft's builder keeps it for the entity's
		 * dimensions.
		 */
		public Builder<T> sized(float width, float height) {
			this.height = height;
			return this;
		}
	}
}
