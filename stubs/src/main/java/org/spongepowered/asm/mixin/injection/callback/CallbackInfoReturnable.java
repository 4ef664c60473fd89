// Replacement for SpongePowered Mixin's CallbackInfoReturnable.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
    private R returnValue;

    public CallbackInfoReturnable(String name, boolean cancellable) {
        super(name, cancellable);
    }

    public CallbackInfoReturnable(String name, boolean cancellable, R returnValue) {
        super(name, cancellable);
        this.returnValue = returnValue;
    }

    public void setReturnValue(R returnValue) {
        // Uses the stub's cancel, so a non-cancellable callback throws IllegalStateException, not
        // Mixin's CancellationException, before the value is stored.
        cancel();
        this.returnValue = returnValue;
    }

    public R getReturnValue() {
        return returnValue;
    }

    public boolean getReturnValueZ() {
        return returnValue != null && (Boolean) returnValue;
    }

    public byte getReturnValueB() {
        return returnValue == null ? 0 : (Byte) returnValue;
    }

    public char getReturnValueC() {
        return returnValue == null ? 0 : (Character) returnValue;
    }

    public short getReturnValueS() {
        return returnValue == null ? 0 : (Short) returnValue;
    }

    public int getReturnValueI() {
        return returnValue == null ? 0 : (Integer) returnValue;
    }

    public long getReturnValueJ() {
        return returnValue == null ? 0 : (Long) returnValue;
    }

    public float getReturnValueF() {
        return returnValue == null ? 0 : (Float) returnValue;
    }

    public double getReturnValueD() {
        return returnValue == null ? 0 : (Double) returnValue;
    }
}
