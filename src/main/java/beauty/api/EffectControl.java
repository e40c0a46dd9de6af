/*
 * Empty marker type that each panel narrows to its own control interface.
 */
package beauty.api;

public interface EffectControl {
}
