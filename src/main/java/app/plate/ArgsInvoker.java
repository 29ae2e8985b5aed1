package app.plate;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.E6;

import compose.ChangedFlags;
import compose.Composer;
import functions.BitmapRenderer;
import kotlin.Unit;
import render.Renderer;

public class ArgsInvoker implements BitmapRenderer {

	public final int kind;
	public final RecordingListener owner;
	public final Renderer arguments;
	public final int flags;

	public ArgsInvoker(RecordingListener owner, Renderer arguments, int flags, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.arguments = arguments;
		this.flags = flags;
	}

	@Override
	public final Object render(Object composerValue, Object changedValue) {
		Composer composer = (Composer) composerValue;
		((Integer) changedValue).intValue();
		switch (kind) {
			case 0:
				RenderHelpers.draw(owner, arguments, composer, ChangedFlags.update(flags | 1));
				break;
			case 1:
				E6.k(owner, arguments, composer, ChangedFlags.update(flags | 1));
				break;
			case 2:
				E6.o(owner, arguments, composer, ChangedFlags.update(flags | 1));
				break;
			case 3:
				E6.o(owner, arguments, composer, ChangedFlags.update(flags | 1));
				break;
			default:
				E6.h(owner, arguments, composer, ChangedFlags.update(flags | 1));
				break;
		}
		return Unit.INSTANCE;
	}
}
