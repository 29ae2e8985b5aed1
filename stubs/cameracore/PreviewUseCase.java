// Stand-in name for CameraX Preview (used as a class literal by the surface sorter); a subtype of cam.FrameUseCase.
package cameracore;

import cam.FrameUseCase;

import camimpl.UseCaseConfig;

public class PreviewUseCase extends FrameUseCase {
    public PreviewUseCase(UseCaseConfig config) {
        super(config);
    }
}
