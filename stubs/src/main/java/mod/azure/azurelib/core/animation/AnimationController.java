// Stand-in for AzureLib's AnimationController.
package mod.azure.azurelib.core.animation;

import java.util.*;

import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    protected final T animatable;
    protected final String name;
    protected final AnimationStateHandler<T> stateHandler;
    /**
     * Stored but never read here; AzureLib's controller uses it to blend into a new animation over
     * that many ticks.
     */
    protected final int transitionLength;
    protected final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    protected RawAnimation triggeredAnimation;
    protected RawAnimation currentRawAnimation;
    protected PlayState lastPlayState = PlayState.STOP;

    public AnimationController(T animatable, String name, AnimationStateHandler<T> animationHandler) {
        this(animatable, name, 0, animationHandler);
    }

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.stateHandler = animationHandler;
    }

    public String getName() {
        return this.name;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        this.triggerableAnimations.put(name, animation);
        return this;
    }

    public boolean tryTriggerAnimation(String animName) {
        RawAnimation anim = this.triggerableAnimations.get(animName);
        if (anim == null)
            return false;
        this.triggeredAnimation = anim;
        setAnimation(anim);
        return true;
    }

    public boolean isPlayingTriggeredAnimation() {
        return this.triggeredAnimation != null;
    }

    public void setAnimation(RawAnimation rawAnimation) {
        if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
            this.currentRawAnimation = null;
            return;
        }
        if (!rawAnimation.equals(this.currentRawAnimation)) {
            this.currentRawAnimation = rawAnimation;
        }
    }

    public PlayState process(AnimationState<T> state) {
        state.withController(this);
        if (this.triggeredAnimation != null) {
            this.currentRawAnimation = this.triggeredAnimation;
            // A self-ending triggered animation is cleared on the same call that installs it;
            // AzureLib keeps it until it has finished playing.
            if (this.triggeredAnimation.endsByItself())
                this.triggeredAnimation = null;
            return this.lastPlayState = PlayState.CONTINUE;
        }
        PlayState result = this.stateHandler.handle(state);
        if (result == PlayState.STOP)
            this.currentRawAnimation = null;
        return this.lastPlayState = result;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
