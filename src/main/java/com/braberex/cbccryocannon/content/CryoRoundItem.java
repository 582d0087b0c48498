/*
 * Autocannon ammunition item that fires the cryo round projectile. It supplies the registered
 * entity type, borrows the armor-piercing autocannon round's inert ballistic properties, keeps a
 * tracer flag on the stack and leaves no spent casing.
 */
package com.braberex.cbccryocannon.content;

import com.braberex.cbccryocannon.registry.CryoRegistries;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import rbasamoyai.createbigcannons.index.CBCDataComponents;
import rbasamoyai.createbigcannons.index.CBCEntityTypes;
import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.autocannon.AbstractAutocannonProjectile;
import rbasamoyai.createbigcannons.munitions.autocannon.AutocannonAmmoItem;
import rbasamoyai.createbigcannons.munitions.autocannon.AutocannonAmmoType;
import rbasamoyai.createbigcannons.munitions.autocannon.config.AutocannonProjectilePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.autocannon.config.InertAutocannonProjectileProperties;

public final class CryoRoundItem extends Item implements AutocannonAmmoItem {
    public CryoRoundItem(Properties properties) {
        super(properties);
    }

    @Override
    public AbstractAutocannonProjectile getAutocannonProjectile(ItemStack stack, Level level) {
        // Builds a new projectile in the given level on each call; the stack is not read.
        return CryoRegistries.CRYO_ROUND_PROJECTILE.get().create(level);
    }

    @Override
    public EntityType<?> getEntityType(ItemStack stack) {
        return CryoRegistries.CRYO_ROUND_PROJECTILE.get();
    }

    @Override
    public AutocannonProjectilePropertiesComponent getAutocannonProperties(ItemStack stack) {
        // Ballistics come from the AP autocannon entry, so changing that round's configured
        // properties changes this one too.
        return CBCMunitionPropertiesHandlers.INERT_AUTOCANNON_PROJECTILE
                .<InertAutocannonProjectileProperties>getPropertiesOf(CBCEntityTypes.AP_AUTOCANNON.get())
                .autocannonProperties();
    }

    @Override
    public boolean isTracer(ItemStack stack) {
        return stack.getOrDefault(CBCDataComponents.AUTOCANNON_TRACER, false);
    }

    @Override
    public void setTracer(ItemStack stack, boolean value) {
        // Empty stacks are left untouched. When the flag was never set, isTracer reads false.
        if (!stack.isEmpty())
            stack.set(CBCDataComponents.AUTOCANNON_TRACER, value);
    }

    @Override
    public AutocannonAmmoType getType() {
        return AutocannonAmmoType.AUTOCANNON;
    }

    @Override
    public ItemStack getSpentItem(ItemStack stack) {
        // Firing leaves nothing behind, because the returned stack is empty.
        return ItemStack.EMPTY;
    }
}
