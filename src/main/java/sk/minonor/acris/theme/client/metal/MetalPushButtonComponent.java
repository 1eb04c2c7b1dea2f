package sk.minonor.acris.theme.client.metal;

/**
 * The Metal button markup that MetalPushButtonPanel draws its PushButton into: the same button
 * element as the toggle button's.
 */
public class MetalPushButtonComponent extends MetalToggleButtonComponent {
}
