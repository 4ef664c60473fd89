// Stand-in for AzureLib's PlayState: what an animation state handler answers.
package mod.azure.azurelib.core.object;

public enum PlayState {
    CONTINUE,
    STOP
}
