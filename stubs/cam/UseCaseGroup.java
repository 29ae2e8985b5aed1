// Stand-in for CameraX UseCaseGroup (and its Builder): use cases bound together, with their effects.
package cam;

import java.util.ArrayList;
import java.util.List;

import overlay.OverlayEffect;

public final class UseCaseGroup {
    public final List<UseCase> useCases = new ArrayList<>();
    public final List<OverlayEffect> effects = new ArrayList<>();

    public UseCaseGroup addUseCase(UseCase useCase) {
        useCases.add(useCase);
        return this;
    }

    public UseCaseGroup addEffect(OverlayEffect effect) {
        effects.add(effect);
        return this;
    }
}
