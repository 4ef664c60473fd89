// Stand-in for Minecraft 1.20.1 LivingEntity (intermediary class_1309).
package net.minecraft;

import java.util.*;
import org.jetbrains.annotations.Nullable;

public abstract class class_1309 extends class_1297 {
    protected static final class_2940<Byte> field_6257 = class_2945.method_12791(class_1309.class, class_2943.field_13319);
    private static final class_2940<Float> field_6247 = class_2945.method_12791(class_1309.class, class_2943.field_13320);

    private final class_5131 field_6260;
    private final Map<class_1291, class_1293> field_6280 = new HashMap<>();
    private final Map<class_1304, class_1799> lastEquippedItems = new EnumMap<>(class_1304.class);
    public boolean field_6252;
    public class_1268 field_6266;
    public int field_6279;
    public int field_6235;
    public int field_6254;
    public int field_6213;
    public float field_6283;
    public float field_6220;
    public float field_6241;
    public float field_6259;
    public float field_6212;
    public float field_6227;
    public float field_6250;
    @Nullable protected class_1657 field_6258;
    protected int field_6238;
    protected boolean field_6272;
    protected int field_6278;
    protected float field_6253;
    protected int field_6273;
    protected class_1799 field_6277 = class_1799.field_8037;
    protected int field_6222;
    @Nullable private class_1309 field_6274;
    private int field_6230;
    @Nullable private class_1309 field_6236;
    private int field_6270;
    private float field_6287;
    private float field_6246;
    @Nullable private class_1282 field_6276;
    private long field_6226;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5132.DEFAULTS.get(type);
        // Falls back to the base builder when the type has no registered defaults; Minecraft uses
        // the registered defaults without this fallback.
        this.field_6260 = new class_5131(defaults != null ? defaults : method_26827().method_26866());
        this.method_6033(this.method_6063());
        this.field_6283 = this.method_36454();
        this.field_6241 = this.method_36454();
    }

    @Override
    protected void method_5693() {
        this.field_6011.method_12784(field_6257, (byte) 0);
        this.field_6011.method_12784(field_6247, 1.0F);
    }

    public static class_5132.class_5133 method_26827() {
        return class_5132.method_26861()
                .method_26867(class_5134.field_23716)
                .method_26867(class_5134.field_23718)
                .method_26867(class_5134.field_23719)
                .method_26867(class_5134.field_23724)
                .method_26867(class_5134.field_23725);
    }

    public float method_6032() { return this.field_6011.method_12789(field_6247); }

    public void method_6033(float health) {
        this.field_6011.method_12778(field_6247, Math.max(0.0F, Math.min(health, this.method_6063())));
    }

    public final float method_6063() { return (float) this.method_26825(class_5134.field_23716); }

    public void method_6025(float amount) {
        float f = this.method_6032();
        if (f > 0.0F) this.method_6033(f + amount);
    }

    public boolean method_29504() { return this.method_6032() <= 0.0F; }

    @Override
    public boolean method_5805() { return !this.method_31481() && this.method_6032() > 0.0F; }

    public double method_26825(class_1320 attribute) { return this.field_6260.method_26852(attribute); }
    public int method_6096() { return (int) Math.floor(this.method_26825(class_5134.field_23724)); }
    public float method_6067() { return this.field_6246; }
    public void method_6073(float amount) { this.field_6246 = Math.max(0.0F, amount); }
    public float method_6029() { return this.field_6287; }
    public void method_6125(float movementSpeed) { this.field_6287 = movementSpeed; }
    public boolean method_6109() { return false; }

    public boolean method_6059(class_1291 effect) { return this.field_6280.containsKey(effect); }
    /**
     * Accepts every effect, whereas Minecraft refuses regeneration and poison for undead entities
     * here.
     */
    public boolean method_6049(class_1293 effect) { return true; }

    public final boolean method_6092(class_1293 effect) { return this.method_37222(effect, null); }

    public boolean method_37222(class_1293 effect, @Nullable class_1297 source) {
        if (!this.method_6049(effect)) return false;
        class_1293 old = this.field_6280.get(effect.method_5579());
        if (old == null) {
            this.field_6280.put(effect.method_5579(), effect);
            this.method_6020(effect, source);
            return true;
        }
        if (old.method_5590(effect)) {
            this.method_6009(old, true, source);
            return true;
        }
        return false;
    }

    protected void method_6050() {
        Iterator<class_1291> it = this.field_6280.keySet().iterator();
        while (it.hasNext()) {
            class_1291 type = it.next();
            class_1293 effect = this.field_6280.get(type);
            if (!effect.method_5585(this, () -> this.method_6009(effect, true, null))) {
                if (!this.method_37908().field_9236) {
                    it.remove();
                    this.method_6129(effect);
                }
            }
        }
    }

    /**
     * The three effect callbacks have empty bodies here; Minecraft adds, refreshes and removes the
     * effect's attribute modifiers in them.
     */
    protected void method_6020(class_1293 effect, @Nullable class_1297 source) { }
    protected void method_6009(class_1293 effect, boolean reapplyEffect, @Nullable class_1297 source) { }
    protected void method_6129(class_1293 effect) { }

    @Override
    public abstract Iterable<class_1799> method_5661();

    public abstract class_1799 method_6118(class_1304 slot);

    @Override
    public abstract void method_5673(class_1304 slot, class_1799 stack);

    public class_1799 method_6047() { return this.method_6118(class_1304.field_6173); }
    public class_1799 method_6079() { return this.method_6118(class_1304.field_6171); }

    public class_1799 method_5998(class_1268 hand) {
        if (hand == class_1268.field_5808) return this.method_6118(class_1304.field_6173);
        if (hand == class_1268.field_5810) return this.method_6118(class_1304.field_6171);
        throw new IllegalArgumentException("Invalid hand " + hand);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) this.method_5673(class_1304.field_6173, stack);
        else if (hand == class_1268.field_5810) this.method_5673(class_1304.field_6171, stack);
        else throw new IllegalArgumentException("Invalid hand " + hand);
    }

    /**
     * Empty in this stub; Minecraft sends an entity status so clients show the item breaking.
     */
    public void method_20235(class_1304 slot) { }
    public void method_20236(class_1268 hand) {
        this.method_20235(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6104(class_1268 hand) {
        // A swing restarts only when none is running or the counter is negative; Minecraft also
        // restarts past half the duration and sends the swing to clients.
        if (!this.field_6252 || this.field_6279 < 0) {
            this.field_6279 = -1;
            this.field_6252 = true;
            this.field_6266 = hand;
        }
    }

    private void updateEquipmentModifiers() {
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = this.method_6118(slot);
            class_1799 last = this.lastEquippedItems.getOrDefault(slot, class_1799.field_8037);
            if (!class_1799.method_7973(stack, last)) {
                this.field_6260.method_26847(last.method_7909().getAttributeModifiers(last, slot));
                this.field_6260.method_26854(stack.method_7909().getAttributeModifiers(stack, slot));
                this.lastEquippedItems.put(slot, stack.method_7972());
            }
        }
        if (this.method_6032() > this.method_6063()) this.method_6033(this.method_6063());
    }

    public boolean method_6115() { return !this.field_6277.method_7960(); }
    public class_1268 method_6058() { return this.field_6266 == null ? class_1268.field_5808 : this.field_6266; }
    public int method_6014() { return this.field_6222; }
    public void method_6019(class_1268 hand) {
        class_1799 stack = this.method_5998(hand);
        if (!stack.method_7960() && !this.method_6115()) {
            this.field_6277 = stack;
            this.field_6222 = stack.method_7909().method_7881(stack);
            this.field_6266 = hand;
        }
    }

    protected void method_6076() {
        if (this.method_6115()) {
            if (this.method_5998(this.method_6058()) == this.field_6277) {
                this.field_6277.method_7909().method_7852(this.method_37908(), this, this.field_6277, this.method_6014());
                if (--this.field_6222 == 0 && !this.method_37908().field_9236) this.method_6040();
            } else {
                this.method_6021();
            }
        }
    }

    /**
     * Clears the use without finishing it; Minecraft calls the item's finish-use logic here and
     * puts the stack it returns into the hand.
     */
    protected void method_6040() {
        if (this.method_6115()) this.method_6021();
    }

    public void method_6075() {
        if (this.method_6115()) this.field_6277.method_7909().method_7840(this.field_6277, this.method_37908(), this, this.method_6014());
        this.method_6021();
    }

    public void method_6021() {
        this.field_6277 = class_1799.field_8037;
        this.field_6222 = 0;
    }

    @Nullable public class_1309 method_6065() { return this.field_6274; }

    public void method_6015(@Nullable class_1309 attacker) {
        this.field_6274 = attacker;
        this.field_6230 = this.field_6012;
    }

    public void method_6114(class_1297 target) {
        this.field_6236 = target instanceof class_1309 living ? living : null;
        this.field_6270 = this.field_6012;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Runs no shield, fire-resistance or totem checks and plays no hurt sound, all of which
        // Minecraft does in this method.
        if (this.method_5679(source)) return false;
        if (this.method_37908().field_9236) return false;
        if (this.method_29504()) return false;
        this.field_6278 = 0;
        boolean fresh = true;
        if (this.field_6008 > 10) {
            if (amount <= this.field_6253) return false;
            this.method_6074(source, amount - this.field_6253);
            this.field_6253 = amount;
            fresh = false;
        } else {
            this.field_6253 = amount;
            this.field_6008 = 20;
            this.method_6074(source, amount);
            this.field_6254 = 10;
            this.field_6235 = this.field_6254;
        }
        class_1297 attacker = source.method_5529();
        if (attacker != null) {
            if (attacker instanceof class_1309 living) this.method_6015(living);
            if (attacker instanceof class_1657 player) {
                this.field_6238 = 100;
                this.field_6258 = player;
            }
        }
        if (fresh && attacker != null) {
            double dx = attacker.method_23317() - this.method_23317();
            double dz = attacker.method_23321() - this.method_23321();
            this.method_6005(0.4, dx, dz);
        }
        if (this.method_29504()) this.method_6078(source);
        this.field_6276 = source;
        this.field_6226 = this.method_37908().method_8510();
        return true;
    }

    protected void method_6074(class_1282 source, float amount) {
        if (this.method_5679(source)) return;
        amount = this.method_6132(source, amount);
        amount = this.method_6036(source, amount);
        float left = Math.max(amount - this.method_6067(), 0.0F);
        this.method_6073(this.method_6067() - (amount - left));
        if (left != 0.0F) this.method_6033(this.method_6032() - left);
    }

    protected float method_6132(class_1282 source, float amount) {
        if (source.bypassesArmor()) return amount;
        float armor = this.method_6096();
        float toughness = (float) this.method_26825(class_5134.field_23725);
        float f = 2.0F + toughness / 4.0F;
        float g = Math.max(armor * 0.2F, Math.min(armor - amount / f, 20.0F));
        return amount * (1.0F - g / 25.0F);
    }

    /**
     * Returns the amount unchanged, whereas Minecraft lowers it here for the resistance effect and
     * protection enchantments.
     */
    protected float method_6036(class_1282 source, float amount) { return amount; }

    public void method_6005(double strength, double x, double z) {
        strength *= 1.0 - this.method_26825(class_5134.field_23718);
        if (strength > 0.0) {
            double len = Math.sqrt(x * x + z * z);
            // A direction shorter than 1.0E-4 leaves velocity untouched here, whereas Minecraft
            // normalizes it to zero and still halves the horizontal velocity.
            if (len < 1.0E-4) return;
            class_243 v = this.method_18798();
            double nx = x / len * strength, nz = z / len * strength;
            this.method_18800(v.field_1352 / 2.0 - nx, this.method_24828() ? Math.min(0.4, v.field_1351 / 2.0 + strength) : v.field_1351, v.field_1350 / 2.0 - nz);
        }
    }

    @Override
    protected void method_5825() { this.method_5643(this.method_48923().method_48829(), 4.0F); }

    public void method_6078(class_1282 source) {
        if (this.method_31481() || this.field_6272) return;
        class_1297 attacker = source.method_5529();
        this.field_6272 = true;
        if (this.method_37908() instanceof class_3218 world) {
            if (attacker != null) attacker.method_5874(world, this);
            this.method_16080(source);
            net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        }
    }

    protected void method_16080(class_1282 source) {
        boolean causedByPlayer = this.field_6238 > 0;
        if (this.method_27071() && this.method_37908().method_8450().method_8355(class_1928.field_19391)) {
            this.method_16077(source, causedByPlayer);
            // Looting is always 0 here; Minecraft takes it from the attacker's looting
            // enchantment.
            this.method_6099(source, 0, causedByPlayer);
        }
        this.method_16078();
    }

    protected boolean method_27071() { return !this.method_6109(); }
    /**
     * method_16077 has an empty body, so no loot is dropped; Minecraft rolls the entity's loot
     * table in it.
     */
    protected void method_16077(class_1282 source, boolean causedByPlayer) { }
    protected void method_6099(class_1282 source, int lootingMultiplier, boolean allowDrops) { }
    protected void method_16078() { }

    protected void method_6108() {
        this.field_6213++;
        if (this.field_6213 >= 20 && !this.method_37908().field_9236 && !this.method_31481()) {
            this.method_5650(class_1297.class_5529.field_26998);
        }
    }

    @Override
    public boolean method_5863() { return !this.method_31481(); }
    /**
     * Minecraft also refuses pushing while the entity is climbing; this stub does not check that.
     */
    @Override
    public boolean method_5810() { return this.method_5805() && !this.method_7325(); }
    public boolean method_26319(class_3610 state) { return false; }

    @Override public float method_43078() { return this.field_6283; }
    @Override
    public void method_5670() {
        super.method_5670();
        if (this.field_6235 > 0) this.field_6235--;
        if (this.field_6008 > 0) this.field_6008--;
        if (this.method_29504()) this.method_6108();
        if (this.field_6238 > 0) this.field_6238--;
        else this.field_6258 = null;
        if (this.field_6236 != null && !this.field_6236.method_5805()) this.field_6236 = null;
        if (this.field_6274 != null && (!this.field_6274.method_5805() || this.field_6012 - this.field_6230 > 100)) this.method_6015(null);
        this.method_6050();
        this.field_6220 = this.field_6283;
        this.field_6259 = this.field_6241;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.method_6076();
        if (!this.method_37908().field_9236) this.updateEquipmentModifiers();
        if (this.field_6252) {
            // A swing lasts a fixed 6 ticks here; Minecraft derives the length from haste and
            // mining fatigue, with 6 as the plain case.
            if (++this.field_6279 >= 6) {
                this.field_6279 = 0;
                this.field_6252 = false;
            }
        }
        this.method_6007();
    }

    public void method_6007() {
        this.field_6212 *= 0.98F;
        this.field_6250 *= 0.98F;
        this.method_6091(new class_243(this.field_6212, this.field_6227, this.field_6250));
    }

    public void method_6091(class_243 movementInput) {
        if (this.method_5642() instanceof class_1657 player && this.method_5805()) {
            class_243 input = this.method_49482(player, movementInput);
            this.method_49481(player, input);
            if (this.method_5787()) {
                this.method_6125(this.method_49485(player));
                this.travelWith(input, this.method_6029());
            }
            return;
        }
        this.travelWith(movementInput, this.method_6029());
    }

    private void travelWith(class_243 input, float speed) {
        if (input.method_1027() > 1.0E-7) {
            class_243 v = input.method_1027() > 1.0 ? input.method_1029() : input;
            v = v.method_1021(speed);
            float s = (float) Math.sin(this.method_36454() * (float) (Math.PI / 180.0));
            float c = (float) Math.cos(this.method_36454() * (float) (Math.PI / 180.0));
            this.method_18799(this.method_18798().method_1031(v.field_1352 * c - v.field_1350 * s, v.field_1351, v.field_1350 * c + v.field_1352 * s));
        }
        class_243 velocity = this.method_18798();
        if (velocity.method_1027() > 1.0E-7) {
            this.method_5784(class_1313.field_6308, velocity);
            // Adds no gravity and uses a fixed 0.91 horizontal drag, whereas Minecraft subtracts
            // gravity each tick and on the ground scales drag by the slipperiness below, 0.546 on
            // ordinary ground.
            this.method_18800(velocity.field_1352 * 0.91, velocity.field_1351 * 0.98, velocity.field_1350 * 0.91);
        } else {
            this.method_18799(class_243.field_1353);
        }
    }

    protected void method_49481(class_1657 controllingPlayer, class_243 movementInput) { }
    protected class_243 method_49482(class_1657 controllingPlayer, class_243 movementInput) { return movementInput; }
    protected float method_49485(class_1657 controllingPlayer) { return this.method_6029(); }

    @Override
    public void method_5652(class_2487 nbt) {
        // Writes no attribute list, which Minecraft also saves here.
        nbt.method_10548("Health", this.method_6032());
        nbt.method_10575("HurtTime", (short) this.field_6235);
        nbt.method_10569("HurtByTimestamp", this.field_6230);
        nbt.method_10575("DeathTime", (short) this.field_6213);
        nbt.method_10548("AbsorptionAmount", this.method_6067());
        if (!this.field_6280.isEmpty()) {
            class_2499 list = new class_2499();
            for (class_1293 effect : this.field_6280.values()) list.add(effect.method_5582(new class_2487()));
            nbt.method_10566("ActiveEffects", list);
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        this.method_6073(nbt.method_10583("AbsorptionAmount"));
        if (nbt.method_10573("ActiveEffects", 9)) {
            class_2499 list = nbt.method_10554("ActiveEffects", 10);
            for (int i = 0; i < list.size(); i++) {
                class_1293 effect = class_1293.method_5583(list.method_10602(i));
                if (effect != null) this.field_6280.put(effect.method_5579(), effect);
            }
        }
        if (nbt.method_10573("Health", 99)) this.method_6033(nbt.method_10583("Health"));
        this.field_6235 = nbt.method_10568("HurtTime");
        this.field_6213 = nbt.method_10568("DeathTime");
        this.field_6230 = nbt.method_10550("HurtByTimestamp");
    }
}
