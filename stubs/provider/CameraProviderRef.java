// Stand-in for CameraX ProcessCameraProvider under its renamed name: binds use cases to the stand-in cameras.
package provider;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cam.CameraHandle;
import cam.CameraSelector;
import cam.UseCase;
import cam.UseCaseGroup;

import futures.ChainedFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * There are two cameras, road (back) and cabin (front); both may be bound at once. A camera is open
 * (delivers frames, see cam.FrameFeed) while it has use cases and the lifecycle it was bound with
 * is at least STARTED; it closes on ON_STOP and unbinds on ON_DESTROY. Binding is done on the main
 * thread, as the library requires.
 */
public final class CameraProviderRef {
    private static CameraProviderRef instance;
    private static Context instanceContext;

    private final Map<Integer, CameraHandle> cameras = new HashMap<>();
    private final Map<CameraHandle, LifecycleOwner> owners = new HashMap<>();
    private final Map<CameraHandle, LifecycleEventObserver> observers = new HashMap<>();

    private CameraProviderRef() {
    }

    /** Completes at once. One provider per application; a new application gets a new one. */
    public static synchronized ChainedFuture getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instanceContext != app) {
            if (instance != null) instance.unbindAll();
            instance = new CameraProviderRef();
            instanceContext = app;
        }
        return ChainedFuture.immediate(instance);
    }

    public boolean hasCamera(CameraSelector selector) {
        // True for any back or front selector without asking the device, and false for every other
        // lens facing, where CameraX checks the cameras the device has.
        return selector.lensFacing == CameraSelector.LENS_FACING_BACK
                || selector.lensFacing == CameraSelector.LENS_FACING_FRONT;
    }


    /** The cameras that can run at the same time: here the road and cabin cameras, as one pair. */
    public synchronized java.util.List<java.util.List<cam.CameraInfo>> getAvailableConcurrentCameraInfos() {
        // Always one fixed back-and-front pair, where CameraX lists the combinations the device
        // reports, which may be none.
        java.util.List<cam.CameraInfo> pair = new ArrayList<>();
        for (CameraSelector selector : new CameraSelector[]{CameraSelector.DEFAULT_BACK_CAMERA, CameraSelector.DEFAULT_FRONT_CAMERA}) {
            CameraHandle camera = cameras.get(selector.lensFacing);
            pair.add((camera != null ? camera : new CameraHandle(selector)).getCameraInfo());
        }
        return java.util.Collections.singletonList(pair);
    }

    public CameraHandle bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        UseCaseGroup group = new UseCaseGroup();
        for (UseCase u : useCases) group.addUseCase(u);
        return bindToLifecycle(owner, selector, group);
    }

    /**
     * Does not check the thread, where CameraX throws IllegalStateException when this is called
     * off the main thread.
     */
    public synchronized CameraHandle bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCaseGroup group) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        CameraHandle camera = cameras.get(selector.lensFacing);
        if (camera == null) {
            camera = new CameraHandle(selector);
            cameras.put(selector.lensFacing, camera);
        }
        for (UseCase u : group.useCases) camera.attach(u, group.effects);
        // One handle per lens, so binding it from a new owner moves its lifecycle observer to that
        // owner, where CameraX keeps a separate lifecycle camera for each owner.
        if (owners.get(camera) != owner) {
            LifecycleEventObserver old = observers.remove(camera);
            LifecycleOwner oldOwner = owners.put(camera, owner);
            if (old != null && oldOwner != null) oldOwner.getLifecycle().removeObserver(old);
            CameraHandle bound = camera;
            LifecycleEventObserver observer = (source, event) -> onLifecycleEvent(bound, event);
            observers.put(camera, observer);
            lifecycle.addObserver(observer);
        }
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) camera.open();
        return camera;
    }

    private synchronized void onLifecycleEvent(CameraHandle camera, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            camera.open();
        } else if (event == Lifecycle.Event.ON_STOP) {
            camera.close();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            unbind(camera.useCases.toArray(new UseCase[0]));
        }
    }


    public synchronized void unbind(UseCase... useCases) {
        for (UseCase u : useCases) {
            CameraHandle camera = u.getCamera();
            if (camera == null || !cameras.containsValue(camera)) continue;
            camera.detach(u);
            if (camera.useCases.isEmpty()) forget(camera);
        }
    }

    public synchronized void unbindAll() {
        for (CameraHandle camera : new ArrayList<>(cameras.values())) {
            for (UseCase u : camera.useCases) camera.detach(u);
            forget(camera);
        }
    }

    private void forget(CameraHandle camera) {
        camera.close();
        cameras.values().remove(camera);
        LifecycleOwner owner = owners.remove(camera);
        LifecycleEventObserver observer = observers.remove(camera);
        if (owner != null && observer != null) owner.getLifecycle().removeObserver(observer);
    }
}
