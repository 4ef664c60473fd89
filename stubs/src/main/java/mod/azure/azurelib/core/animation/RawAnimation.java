// Stand-in for AzureLib's RawAnimation.
package mod.azure.azurelib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    private final List<Stage> animationList = new ArrayList<>();

    private RawAnimation() {
    }

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenPlay(String animationName) {
        return then(animationName, "PLAY_ONCE");
    }

    public RawAnimation thenLoop(String animationName) {
        return then(animationName, "LOOP");
    }

    /**
     * Loop type is a plain string in this stub; AzureLib's RawAnimation takes an
     * Animation.LoopType value instead.
     */
    public RawAnimation then(String animationName, String loopType) {
        this.animationList.add(new Stage(animationName, loopType));
        return this;
    }

    public List<Stage> getAnimationStages() {
        return this.animationList;
    }

    public boolean endsByItself() {
        return this.animationList.stream().allMatch(stage -> "PLAY_ONCE".equals(stage.loopType()));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RawAnimation other && this.animationList.equals(other.animationList);
    }

    @Override
    public int hashCode() {
        return this.animationList.hashCode();
    }

    @Override
    public String toString() {
        return "RawAnimation" + this.animationList;
    }

    public record Stage(String animationName, String loopType) {
    }
}
