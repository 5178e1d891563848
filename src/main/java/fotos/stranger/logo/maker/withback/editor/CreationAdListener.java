package fotos.stranger.logo.maker.withback.editor;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

class CreationAdListener extends a_2 {
    final MyCreation creation;

    CreationAdListener(MyCreation myCreation) {
        this.creation = myCreation;
    }

    @Override
    public void a(int errorCode) {
    }

    /**
     * Opens the creation at selectedPosition, so that field must be set before this runs. A new
     * interstitial is then requested.
     */
    @Override
    public void c() {
        Intent creationViewIntent = new Intent(this.creation, MyCreationView.class);
        creationViewIntent.putExtra("imgPath", this.creation.creationItems.get(this.creation.selectedPosition).getValue());
        this.creation.startActivity(creationViewIntent);
        this.creation.requestNewInterstitial();
    }
}
