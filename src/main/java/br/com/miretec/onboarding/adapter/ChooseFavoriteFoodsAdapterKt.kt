package br.com.miretec.onboarding.adapter
