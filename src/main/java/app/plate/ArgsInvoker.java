/*
 * Adapts a stored owner, argument renderer and flag word into a two-argument render callback that
 * picks a composable drawing routine by kind. Each call ORs bit 1 into the stored flags, passes
 * the result through ChangedFlags.update, and returns Unit.
 */
package app.plate;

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
		// Kinds 2 and 3 both draw the audio button, and any kind outside 0 to 3 draws the
		// small-window button.
		switch (kind) {
			case 0:
				RenderHelpers.draw(owner, arguments, composer, ChangedFlags.update(flags | 1));
				break;
			case 1:
				RecordingCards.zoomButtons(owner, arguments, composer, ChangedFlags.update(flags | 1));
				break;
			case 2:
				RecordingCards.audioButton(owner, arguments, composer, ChangedFlags.update(flags | 1));
				break;
			case 3:
				RecordingCards.audioButton(owner, arguments, composer, ChangedFlags.update(flags | 1));
				break;
			default:
				RecordingCards.smallWindowButton(owner, arguments, composer, ChangedFlags.update(flags | 1));
				break;
		}
		return Unit.INSTANCE;
	}
}
