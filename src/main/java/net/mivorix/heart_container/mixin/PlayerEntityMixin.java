/*
 * Adds a boolean flag to each player and saves it in the player's NBT under the key
 * HeartMod_StartingHeartsSet. It also exposes the flag through HeartData, so code can cast a
 * player to HeartData to read or set it.
 */
package net.mivorix.heart_container.mixin;

import net.mivorix.heart_container.interfaces.HeartData;
import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements HeartData {
    @Unique
    private boolean heartmod$startingHeartsSet = false;

    // Write custom data into player NBT
    @Inject(method = "method_5652(Lnet/minecraft/class_2487;)V", at = @At("HEAD"))
    private void heartmod$writeData(class_2487 nbt, CallbackInfo ci) {
        // Runs at the start of the save method, so the flag is stored with the rest of the
        // player's data.
        nbt.method_10556("HeartMod_StartingHeartsSet", heartmod$startingHeartsSet);
    }

    // Read custom data from player NBT
    @Inject(method = "method_5749(Lnet/minecraft/class_2487;)V", at = @At("HEAD"))
    private void heartmod$readData(class_2487 nbt, CallbackInfo ci) {
        // If the key is missing, the read gives false, so saved data without the key loads as
        // unset.
        heartmod$startingHeartsSet = nbt.method_10577("HeartMod_StartingHeartsSet");
    }

    @Override
    public boolean heartmod$hasStartingHearts() { return heartmod$startingHeartsSet; }

    @Override
    public void heartmod$setStartingHearts(boolean val) { heartmod$startingHeartsSet = val; }
}
