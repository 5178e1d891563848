/*
 * Ad listener for the creations screen: when the interstitial closes, it opens MyCreationView for
 * the entry at MyCreation.selectedPosition, then asks MyCreation for a fresh interstitial.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class CreationAdListener extends AdListener {
    final MyCreation creation;

    CreationAdListener(MyCreation myCreation) {
        this.creation = myCreation;
    }

    /**
     * A failed load is ignored here.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        Intent creationViewIntent = new Intent(this.creation, MyCreationView.class);
        // The value of the selected entry is its file path, which MyCreationView reads back under
        // the same imgPath key.
        creationViewIntent.putExtra("imgPath", this.creation.creationItems.get(this.creation.selectedPosition).getValue());
        this.creation.startActivity(creationViewIntent);
        this.creation.requestNewInterstitial();
    }
}
