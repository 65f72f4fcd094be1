/*
 * A HumanoidModel typed for PriestessEntity that only passes the root part to its superclass.
 */
package com.leon.pillager_assault_brigade.client.model;

import com.leon.pillager_assault_brigade.entities.PriestessEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public class PriestessModel extends HumanoidModel<PriestessEntity> {
    public PriestessModel(ModelPart root) {
        super(root);
    }
}
